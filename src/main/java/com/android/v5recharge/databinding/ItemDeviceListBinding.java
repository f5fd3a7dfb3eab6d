/*
 * Gives direct, typed references to the views of the item_device_list layout: a CardView root and
 * five TextViews. Both inflate overloads build the layout and pass its root to bind, and bind
 * finds each child by ID before calling the private constructor. Callers that inflated the layout
 * themselves can call bind directly. If any required child is missing, binding stops and throws an
 * exception that names the missing ID.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvStatus;

  private ItemDeviceListBinding(@NonNull CardView rootView, @NonNull TextView btnActive,
      @NonNull TextView btnDelete, @NonNull TextView tvDate, @NonNull TextView tvDevice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnDelete = btnDelete;
    this.tvDate = tvDate;
    this.tvDevice = tvDevice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false. This lets the inflater build the
    // root's layout params from the parent without adding it; the next lines add it by hand only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a failed lookup breaks out with id still naming that exact
    // view for the error message.
    int id;
    missingId: {
      id = R.id.btnActive;
      TextView btnActive = rootView.findViewById(id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting the bound view to CardView requires the layout's root to be a CardView; any other
      // root type throws ClassCastException here.
      return new ItemDeviceListBinding((CardView) rootView, btnActive, btnDelete, tvDate, tvDevice,
          tvStatus);
    }
    // Only a break reaches this line. getResourceName turns the numeric ID into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
