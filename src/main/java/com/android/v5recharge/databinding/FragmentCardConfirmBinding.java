/*
 * Holds typed references to the views of the fragment_card_confirm layout: a confirm button, a PIN
 * field and five text views, plus the FrameLayout root returned by getRoot. The inflate overloads
 * build the tree and pass its root to bind, which can also be used on a tree inflated elsewhere.
 * bind checks each view in a fixed order and throws, naming the first one it cannot find, so a
 * returned binding never has an absent view.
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

public final class FragmentCardConfirmBinding implements ViewBinding {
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
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOperator;

  private FragmentCardConfirmBinding(@NonNull FrameLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText etPin, @NonNull TextView tvAmount, @NonNull TextView tvCommission,
      @NonNull TextView tvCost, @NonNull TextView tvMessage, @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etPin = etPin;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvCost = tvCost;
    this.tvMessage = tvMessage;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_confirm, parent, false);
    // Attaching happens here rather than inside the inflater; passing true with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the failed id, for example R.id.tvCommission if only that view is absent.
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

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      return new FragmentCardConfirmBinding((FrameLayout) rootView, confirmBtn, etPin, tvAmount,
          tvCommission, tvCost, tvMessage, tvOperator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
