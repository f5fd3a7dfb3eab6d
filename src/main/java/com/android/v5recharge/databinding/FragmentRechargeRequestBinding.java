/*
 * Binds the recharge request layout to typed references for its root FrameLayout and eight child
 * views, so callers never call findViewById themselves. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up every required child in a fixed order and constructs
 * the object only when all are found; otherwise it throws, naming the first missing ID. Every
 * field is final and set once, so an instance stays tied to the single tree it was bound from.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentRechargeRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dropDownLayout;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AutoCompleteTextView etNumber;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final Spinner spinnerOperator;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvTopHeader;

  /**
   * Private, so instances come only from bind, which has already checked that each argument exists
   * in the same tree.
   */
  private FragmentRechargeRequestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dropDownLayout, @NonNull EditText etAmount,
      @NonNull AutoCompleteTextView etNumber, @NonNull Button sendBtn,
      @NonNull Spinner spinnerOperator, @NonNull Spinner spinnerType, @NonNull TextView tvOffer,
      @NonNull TextView tvTopHeader) {
    this.rootView = rootView;
    this.dropDownLayout = dropDownLayout;
    this.etAmount = etAmount;
    this.etNumber = etNumber;
    this.sendBtn = sendBtn;
    this.spinnerOperator = spinnerOperator;
    this.spinnerType = spinnerType;
    this.tvOffer = tvOffer;
    this.tvTopHeader = tvTopHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container to build layout params from, so
    // the root starts without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can create
    // matching layout params, and attaching is done by hand below. When attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recharge_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeRequestBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, for the error message.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block with id still holding the
    // missing view's ID. The return inside is reached only when all eight lookups succeed.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one here is the
      // one reported.
      id = R.id.dropDownLayout;
      LinearLayout dropDownLayout = rootView.findViewById(id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AutoCompleteTextView etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.spinnerOperator;
      Spinner spinnerOperator = rootView.findViewById(id);
      if (spinnerOperator == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_top_header;
      TextView tvTopHeader = rootView.findViewById(id);
      if (tvTopHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentRechargeRequestBinding((FrameLayout) rootView, dropDownLayout, etAmount,
          etNumber, sendBtn, spinnerOperator, spinnerType, tvOffer, tvTopHeader);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name (package:type/entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
