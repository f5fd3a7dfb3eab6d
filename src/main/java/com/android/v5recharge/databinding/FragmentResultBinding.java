/*
 * Binds the result layout: a FrameLayout root with two clickable LinearLayouts, a main
 * LinearLayout, a status text and a status image. The inflate overloads create the tree and defer
 * to bind. bind checks each child by ID and throws, naming the first missing one. The root is
 * exposed twice: as getRoot and as the layoutSignUp field.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnDashboard;

  @NonNull
  public final LinearLayout btnHistory;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final FrameLayout layoutSignUp;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView statusAlert;

  @NonNull
  public final ImageView statusLogo;

  private FragmentResultBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnDashboard,
      @NonNull LinearLayout btnHistory, @NonNull FrameLayout layoutSignUp,
      @NonNull LinearLayout mainLinearLayout, @NonNull TextView statusAlert,
      @NonNull ImageView statusLogo) {
    this.rootView = rootView;
    this.btnDashboard = btnDashboard;
    this.btnHistory = btnHistory;
    this.layoutSignUp = layoutSignUp;
    this.mainLinearLayout = mainLinearLayout;
    this.statusAlert = statusAlert;
    this.statusLogo = statusLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; when attachToParent is true, the root is added to the
    // non-null parent afterwards.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, for the error message.
    int id;
    // The labeled block exits early on the first missing view. After the break, id still
    // identifies that view for the error message.
    missingId: {
      id = R.id.btnDashboard;
      LinearLayout btnDashboard = rootView.findViewById(id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      LinearLayout btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      // The root view itself, not a child lookup. It cannot be null here, so it needs no check,
      // and id is left unchanged.
      FrameLayout layoutSignUp = (FrameLayout) rootView;

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = rootView.findViewById(id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.status_alert;
      TextView statusAlert = rootView.findViewById(id);
      if (statusAlert == null) {
        break missingId;
      }

      id = R.id.status_logo;
      ImageView statusLogo = rootView.findViewById(id);
      if (statusLogo == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutSignUp, so both fields refer
      // to the same FrameLayout.
      return new FragmentResultBinding((FrameLayout) rootView, btnDashboard, btnHistory,
          layoutSignUp, mainLinearLayout, statusAlert, statusLogo);
    }
    // getResourceName resolves the ID kept in id into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
