/*
 * Gives typed access to the views of the item_transaction layout: a CardView root and five
 * TextViews. Both inflate overloads end in bind, and bind can also be handed a view that was
 * inflated elsewhere. bind finds each child by id in a fixed order and throws on the first one it
 * cannot find, so any instance that exists has every field filled.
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

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddBy;

  @NonNull
  public final TextView tvMainBalance;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockBalance;

  private ItemTransactionBinding(@NonNull CardView rootView, @NonNull TextView tvAddBy,
      @NonNull TextView tvMainBalance, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvStockBalance) {
    this.rootView = rootView;
    this.tvAddBy = tvAddBy;
    this.tvMainBalance = tvMainBalance;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStockBalance = tvStockBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id on the view that was missing.
    // For example, if tvPhone is absent, tvAddBy and tvMainBalance are found and the message below
    // carries the name of tvPhone.
    missingId: {
      id = R.id.tvAddBy;
      TextView tvAddBy = rootView.findViewById(id);
      if (tvAddBy == null) {
        break missingId;
      }

      id = R.id.tvMainBalance;
      TextView tvMainBalance = rootView.findViewById(id);
      if (tvMainBalance == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStockBalance;
      TextView tvStockBalance = rootView.findViewById(id);
      if (tvStockBalance == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemTransactionBinding((CardView) rootView, tvAddBy, tvMainBalance, tvPhone,
          tvStatus, tvStockBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
