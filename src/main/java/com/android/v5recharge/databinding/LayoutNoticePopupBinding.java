/*
 * Gives typed access to the layout_notice_popup layout: a LinearLayout root with a Button and a
 * JustifiedTextView from the com.codesgood.views library. bind checks the button first, then the
 * text view, and throws on the first missing id. Both inflate overloads go through bind as well.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.codesgood.views.JustifiedTextView;

public final class LayoutNoticePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final JustifiedTextView tvNotice;

  private LayoutNoticePopupBinding(@NonNull LinearLayout rootView, @NonNull Button exitBtn,
      @NonNull JustifiedTextView tvNotice) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitBtn;
      Button exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      // The type comes from the variable, so the view under tvNotice must be a JustifiedTextView.
      // A plain TextView there would throw ClassCastException rather than break to the error
      // below.
      JustifiedTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutNoticePopupBinding((LinearLayout) rootView, exitBtn, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
