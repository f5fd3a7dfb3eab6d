/*
 * Binds the fragment_bank_confirm layout under a FrameLayout root: one Button, one EditText and
 * seven TextViews. inflate builds the layout and hands the root to bind. bind, which callers may
 * also use directly, resolves all nine children in a fixed order before calling the private
 * constructor. If any child is absent, no instance is returned and the exception names the first
 * missing resource ID.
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

public final class FragmentBankConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvComission;

  @NonNull
  public final TextView tvCost;

  private FragmentBankConfirmBinding(@NonNull FrameLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText etPin, @NonNull TextView tvAccountName, @NonNull TextView tvAccountNo,
      @NonNull TextView tvAmount, @NonNull TextView tvBank, @NonNull TextView tvBranch,
      @NonNull TextView tvComission, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etPin = etPin;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvBranch = tvBranch;
    this.tvComission = tvComission;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is a separate step that runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankConfirmBinding bind(@NonNull View rootView) {
    int id;
    // All nine IDs must exist under rootView. For example, if only tvCost is missing, eight
    // lookups succeed, the last one breaks out with id equal to R.id.tvCost, and the exception
    // names tvCost.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      // This layout uses the ID et_pin, a different resource from the etPin ID looked up by
      // FragmentAddBalanceBinding, so the two cannot be swapped in either XML file.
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

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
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

      // The cast requires the bound root to be a FrameLayout.
      return new FragmentBankConfirmBinding((FrameLayout) rootView, confirmBtn, etPin,
          tvAccountName, tvAccountNo, tvAmount, tvBank, tvBranch, tvComission, tvCost);
    }
    // This is reached only through a break from the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
