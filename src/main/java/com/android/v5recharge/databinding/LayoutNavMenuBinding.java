/*
 * Binds the layout_nav_menu layout, a LinearLayout root with a RecyclerView and an ImageView, to
 * typed fields. Every path to an instance goes through bind, which finds both children by id, the
 * list first. It throws if either is absent, so the fields are never null once built.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class LayoutNavMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView navMenuList;

  @NonNull
  public final ImageView resellerLogo;

  private LayoutNavMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView navMenuList,
      @NonNull ImageView resellerLogo) {
    this.rootView = rootView;
    this.navMenuList = navMenuList;
    this.resellerLogo = resellerLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nav_menu, parent, false);
    // Attaching here, after inflating with attach set to false, keeps root as the layout's own
    // root instead of the parent, which is what bind needs. A null parent with attachToParent true
    // throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navMenuList;
      RecyclerView navMenuList = rootView.findViewById(id);
      if (navMenuList == null) {
        break missingId;
      }

      id = R.id.resellerLogo;
      ImageView resellerLogo = rootView.findViewById(id);
      if (resellerLogo == null) {
        break missingId;
      }

      return new LayoutNavMenuBinding((LinearLayout) rootView, navMenuList, resellerLogo);
    }
    // With two lookups, the message names navMenuList if that view is missing, and otherwise
    // resellerLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
