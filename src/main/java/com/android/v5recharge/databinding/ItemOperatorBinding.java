/*
 * Binds item_operator: a LinearLayout root containing an ImageView and a TextView. The inflate
 * overloads create the layout and pass the root to bind. bind resolves the two children by ID and
 * returns them together with the root, or throws naming the first child it cannot find.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final TextView operatorName;

  private ItemOperatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView operatorImage,
      @NonNull TextView operatorName) {
    this.rootView = rootView;
    this.operatorImage = operatorImage;
    this.operatorName = operatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the LinearLayout itself, typed so callers can use LinearLayout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding the root to it is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.item_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. If operatorImage is missing the error names it, and
    // operatorName is never checked.
    int id;
    missingId: {
      id = R.id.operatorImage;
      ImageView operatorImage = rootView.findViewById(id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = rootView.findViewById(id);
      if (operatorName == null) {
        break missingId;
      }

      // The cast assumes item_operator's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemOperatorBinding((LinearLayout) rootView, operatorImage, operatorName);
    }
    // The resource name of the failed ID becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
