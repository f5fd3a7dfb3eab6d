/*
 * Binds the fragment_mbank_review layout, whose root is a FrameLayout, to eight typed fields: one
 * button, one text input and six text views. Both inflate overloads end in bind, which checks the
 * ids in a fixed order and stops at the first one missing. That id is turned into its resource
 * name for the NullPointerException message, so the error points at one layout id.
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

public final class FragmentMbankReviewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmBtn;

  /**
   * The only editable field in this binding; the other views are six TextViews and one Button.
   */
  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvMbank;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so an instance exists only after bind has found every one of the eight views.
   */
  private FragmentMbankReviewBinding(@NonNull FrameLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText etPin, @NonNull TextView tvAmount, @NonNull TextView tvCommission,
      @NonNull TextView tvCost, @NonNull TextView tvMbank, @NonNull TextView tvNumber,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.etPin = etPin;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvCost = tvCost;
    this.tvMbank = tvMbank;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbankReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbankReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller passes true, so the view is added only
    // once, by the addView call below; a null parent with a true flag throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_mbank_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbankReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: a layout lacking only tvCost passes the first four lookups, breaks with id set to
    // R.id.tvCost, and throws with that resource name; the last three ids are never looked up.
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

      id = R.id.tvMbank;
      TextView tvMbank = rootView.findViewById(id);
      if (tvMbank == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      return new FragmentMbankReviewBinding((FrameLayout) rootView, confirmBtn, etPin, tvAmount,
          tvCommission, tvCost, tvMbank, tvNumber, tvType);
    }
    // getResourceName gives a readable name such as package:id/entry rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
