/*
 * Binds the balance item layout: a CardView root holding seven text views. Either inflate overload
 * creates the tree and passes its root to bind. bind finds each text view by ID in a fixed order,
 * and the binding exists only if all seven are present. Otherwise a NullPointerException names the
 * first missing ID. The fields are final references into that single tree.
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

public final class ItemBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddBy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPreBal;

  @NonNull
  public final TextView tvReceiveBy;

  /**
   * Private; bind is the only caller, after checking every view for null.
   */
  private ItemBalanceLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvAddBy,
      @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvNote, @NonNull TextView tvPreBal, @NonNull TextView tvReceiveBy) {
    this.rootView = rootView;
    this.tvAddBy = tvAddBy;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvPreBal = tvPreBal;
    this.tvReceiveBy = tvReceiveBy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. If attachToParent is true, the root is added to the
    // parent afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, for the error message.
    int id;
    // Labeled block: on the first null lookup control jumps past it with id still set to that
    // view's ID. For example, if tvNote is missing, the exception names tvNote's resource even
    // when later views are also absent.
    missingId: {
      id = R.id.tvAddBy;
      TextView tvAddBy = rootView.findViewById(id);
      if (tvAddBy == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPreBal;
      TextView tvPreBal = rootView.findViewById(id);
      if (tvPreBal == null) {
        break missingId;
      }

      id = R.id.tvReceiveBy;
      TextView tvReceiveBy = rootView.findViewById(id);
      if (tvReceiveBy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CardView.
      return new ItemBalanceLayoutBinding((CardView) rootView, tvAddBy, tvAmount, tvBalance, tvDate,
          tvNote, tvPreBal, tvReceiveBy);
    }
    // Reached only after a break. getResourceName turns the stored ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
