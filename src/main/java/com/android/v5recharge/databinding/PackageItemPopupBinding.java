/*
 * Gives typed access to the package_item_popup layout: a LinearLayout root holding an EditText, a
 * Button and three TextViews. Callers get an instance from inflate, which creates the tree and
 * calls bind, or by calling bind on a view they already hold. bind looks the five ids up in a
 * fixed order and builds the binding only when every one is found, so no public field is ever
 * null.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class PackageItemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvService;

  private PackageItemPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull Button sendBtn, @NonNull TextView tvAmount, @NonNull TextView tvOperator,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.sendBtn = sendBtn;
    this.tvAmount = tvAmount;
    this.tvOperator = tvOperator;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_item_popup, parent, false);
    // Attaching is kept out of the inflater call so the view passed to bind is the layout root
    // rather than the parent. This step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so on a break id points at the missing view. For
    // example, if etNumber and sendBtn are found but tvAmount is not, the exception names tvAmount
    // and the last two ids are never looked up.
    missingId: {
      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      return new PackageItemPopupBinding((LinearLayout) rootView, etNumber, sendBtn, tvAmount,
          tvOperator, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
