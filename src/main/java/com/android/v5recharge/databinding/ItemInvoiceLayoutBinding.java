/*
 * Binds item_invoice_layout, whose root is a LinearLayout that contains a nested LinearLayout
 * named content and four TextViews. The two inflate overloads create the view tree and hand it to
 * bind. bind looks up all five children by ID and returns them together with the root. A missing
 * child ends the lookup and throws, naming the absent ID.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemInvoiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView dot, @NonNull TextView largeLabel, @NonNull TextView name,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.content = content;
    this.dot = dot;
    this.largeLabel = largeLabel;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater: the root is inflated detached,
    // using the parent only for layout params, then added manually if requested.
    View root = inflater.inflate(R.layout.item_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path past the return. id
    // then holds the ID that was being searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      TextView largeLabel = rootView.findViewById(id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // If the five lookups succeed they are passed in declaration order. The root must be a
      // LinearLayout or the cast fails.
      return new ItemInvoiceLayoutBinding((LinearLayout) rootView, content, dot, largeLabel, name,
          value);
    }
    // getResourceName resolves the last ID tried, so the message names the first child that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
