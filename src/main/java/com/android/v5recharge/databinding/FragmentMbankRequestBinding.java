/*
 * Binds the fragment_mbank_request layout to five typed view fields so callers skip repeated
 * lookups. Both inflate overloads end in bind, the only place an instance is built. bind looks up
 * each required id in order and throws NullPointerException naming the first one it cannot find.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentMbankRequestBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AutoCompleteTextView etNumber;

  @NonNull
  public final Spinner mbankType;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvTopHeader;

  /**
   * Private, so each instance is built by bind after all five lookups have returned non-null
   * views.
   */
  private FragmentMbankRequestBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull AutoCompleteTextView etNumber, @NonNull Spinner mbankType, @NonNull Button sendBtn,
      @NonNull TextView tvTopHeader) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etNumber = etNumber;
    this.mbankType = mbankType;
    this.sendBtn = sendBtn;
    this.tvTopHeader = tvTopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbankRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbankRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve the root's layout params, and attaching is done by
    // hand below; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mbank_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbankRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if et_amount is found but etNumber is not, id stays R.id.etNumber, the break skips
    // the return, and the message names that id in package:type/entry form.
    missingId: {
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

      id = R.id.mbank_type;
      Spinner mbankType = rootView.findViewById(id);
      if (mbankType == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_top_header;
      TextView tvTopHeader = rootView.findViewById(id);
      if (tvTopHeader == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed root is not a LinearLayout.
      return new FragmentMbankRequestBinding((LinearLayout) rootView, etAmount, etNumber, mbankType,
          sendBtn, tvTopHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
