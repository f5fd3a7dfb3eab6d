/*
 * Binds the recharge review layout: a FrameLayout root holding a confirm button, a PIN field and
 * six text views. inflate creates the tree and passes its root to bind. bind resolves each child
 * by ID in a fixed order and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException carrying the missing view's resource name. The references are final, so a
 * new binding is needed for each new tree.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentRechargeReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only from bind; every argument has already been null-checked there.
   */
  private FragmentRechargeReviewBinding(@NonNull FrameLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText etPin, @NonNull TextView tvAmount,
      @NonNull TextView tvCommission, @NonNull TextView tvCost, @NonNull TextView tvNumber,
      @NonNull TextView tvOperator, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etPin = etPin;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvCost = tvCost;
    this.tvNumber = tvNumber;
    this.tvOperator = tvOperator;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. Attaching
    // happens afterwards only on request, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recharge_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeReviewBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, for the error message.
    int id;
    // Each step stores the ID before looking it up. A break therefore leaves id naming exactly the
    // view that was not found, for example R.id.et_pin if the PIN field is absent.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      id = R.id.tvOperator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new FragmentRechargeReviewBinding((FrameLayout) rootView, confirmBtn, etPin, tvAmount,
          tvCommission, tvCost, tvNumber, tvOperator, tvType);
    }
    // Only a break from the block reaches here. The numeric ID is converted to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
