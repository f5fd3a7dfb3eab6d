/*
 * Binds item_spinner_large, a layout consisting of a single TextView root. Like the other
 * bindings, inflate builds the tree and calls bind. Here, however, bind performs no ID lookups: it
 * null-checks the root, casts it, and uses it for both stored fields. The only failures are a null
 * root or a root that is not a TextView.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemSpinnerLargeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, exposed under a field name that matches the view's role.
   */
  @NonNull
  public final TextView textView;

  private ItemSpinnerLargeBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params, then attached by hand only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerLargeBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the layout's only view is the root, no findViewById call is made; the root itself is
    // cast to TextView.
    TextView textView = (TextView) rootView;

    return new ItemSpinnerLargeBinding((TextView) rootView, textView);
  }
}
