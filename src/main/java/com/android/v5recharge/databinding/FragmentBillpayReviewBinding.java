/*
 * Wraps the fragment_billpay_review layout. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up the confirm button, the PIN field and seven text views by
 * id, then stores them in final fields together with the root. Callers read those fields instead
 * of calling findViewById themselves. A binding is only created through bind, so each field refers
 * to a view that was found; a missing view makes bind throw instead.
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

public final class FragmentBillpayReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvComission;

  @NonNull
  public final TextView tvCost;

  private FragmentBillpayReviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etPin, @NonNull TextView tvAccountName, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAmount, @NonNull TextView tvArea, @NonNull TextView tvBank,
      @NonNull TextView tvComission, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPin = etPin;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvArea = tvArea;
    this.tvBank = tvBank;
    this.tvComission = tvComission;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpayReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpayReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so layout parameters come from the
    // parent while adding the view stays under this method's control. If attachToParent is true
    // and the parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_billpay_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpayReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break leaves id naming
    // that view. For example, if et_pin is absent, the button is found, the break fires at the PIN
    // check and the message ends with id/et_pin.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvComission;
      TextView tvComission = rootView.findViewById(id);
      if (tvComission == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so binding a root of another type throws
      // ClassCastException.
      return new FragmentBillpayReviewBinding((FrameLayout) rootView, btnConfirm, etPin,
          tvAccountName, tvAccountNo, tvAmount, tvArea, tvBank, tvComission, tvCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
