/*
 * Binds the item_transaction_history layout, a CardView holding five TextViews, to typed fields.
 * Callers either go through inflate, which inflates the layout and then calls bind, or call bind
 * on a view they already have. bind checks all five ids before it builds the object, so the
 * constructor never receives a null.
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

public final class ItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPreBal;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceiver;

  private ItemTransactionHistoryBinding(@NonNull CardView rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvDate, @NonNull TextView tvPreBal, @NonNull TextView tvReceived,
      @NonNull TextView tvReceiver) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvPreBal = tvPreBal;
    this.tvReceived = tvReceived;
    this.tvReceiver = tvReceiver;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching: the root comes back detached and without
    // params fitted to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    // Attaching is done here rather than by the inflater so that bind always gets the layout's own
    // root, not the parent. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBalance;
      // findViewById searches rootView and its descendants. A view found under this id but of a
      // type other than TextView fails with ClassCastException on assignment.
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPreBal;
      TextView tvPreBal = rootView.findViewById(id);
      if (tvPreBal == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      return new ItemTransactionHistoryBinding((CardView) rootView, tvBalance, tvDate, tvPreBal,
          tvReceived, tvReceiver);
    }
    // id still holds the first id that was not found, since each step sets it before looking.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
