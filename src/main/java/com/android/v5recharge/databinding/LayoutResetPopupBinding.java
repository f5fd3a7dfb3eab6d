/*
 * Binds the layout_reset_popup layout, a LinearLayout root with two Buttons and a TextView, to
 * typed fields. inflate creates the view tree and hands it to bind. bind finds exitBtn, resetBtn
 * and tvNotice in that order and builds the binding only if all three exist; otherwise it throws
 * with the name of the first one missing.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class LayoutResetPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final TextView tvNotice;

  private LayoutResetPopupBinding(@NonNull LinearLayout rootView, @NonNull Button exitBtn,
      @NonNull Button resetBtn, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.resetBtn = resetBtn;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reset_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw, with
    // id still set to that lookup's id. For example, a missing resetBtn gives a message naming
    // resetBtn even though exitBtn was found.
    missingId: {
      id = R.id.exitBtn;
      Button exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new LayoutResetPopupBinding((LinearLayout) rootView, exitBtn, resetBtn, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
