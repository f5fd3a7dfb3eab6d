/*
 * Binds the error_layout view tree, a LinearLayout root holding a message TextView and a retry
 * Button, so callers can set the text and attach a click handler without doing their own lookups.
 * inflate builds the tree and delegates to bind, which checks that both children exist before
 * creating the object.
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryBtn;

  private ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters; attaching on request is
    // a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // error_message is looked up before retryBtn, so if both are absent the exception names
    // error_message.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ErrorLayoutBinding((LinearLayout) rootView, errorMessage, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
