/*
 * Binds the item_history layout: a CardView root holding one ImageView and six TextViews. inflate
 * builds the layout and delegates to bind, and bind resolves the seven children in a fixed order
 * before creating the instance. The views are final, so each binding stays tied to the one
 * inflated tree it was built from. Callers such as list adapters can keep the binding and reuse
 * its fields instead of calling findViewById each time.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the only ImageView in the binding; the other six children are typed as TextView, so
   * bind's lookups must match those types in the layout.
   */
  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  private ItemHistoryBinding(@NonNull CardView rootView, @NonNull ImageView serviceImg,
      @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvCommission,
      @NonNull TextView tvCost, @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.serviceImg = serviceImg;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvCommission = tvCommission;
    this.tvCost = tvCost;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. Adding
    // it on the next line only when attachToParent is true means the view is never added twice.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each step stores the ID before findViewById, so whichever lookup returns null leaves id
    // pointing at the view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are missing, the exception reports
      // the first one in this sequence, starting with serviceImg.
      id = R.id.serviceImg;
      ImageView serviceImg = rootView.findViewById(id);
      if (serviceImg == null) {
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

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast assumes item_history's root is a CardView.
      return new ItemHistoryBinding((CardView) rootView, serviceImg, tvAmount, tvBalance,
          tvCommission, tvCost, tvNumber, tvStatus);
    }
    // getResourceName converts the failing ID into a readable resource name, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
