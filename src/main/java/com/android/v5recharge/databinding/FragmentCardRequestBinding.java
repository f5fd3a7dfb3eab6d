/*
 * Binds the fragment_card_request layout, a LinearLayout root with a send button, two spinners and
 * a header text view. inflate builds the tree and forwards the root to bind, which looks up each
 * child by id and keeps all five views in final fields. When any child is missing, bind throws a
 * NullPointerException naming it, so a binding exists only for a complete layout.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentCardRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final Spinner spinnerOperator;

  @NonNull
  public final Spinner spinnerPrice;

  @NonNull
  public final TextView tvTopHeader;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentCardRequestBinding(@NonNull LinearLayout rootView, @NonNull Button sendBtn,
      @NonNull Spinner spinnerOperator, @NonNull Spinner spinnerPrice,
      @NonNull TextView tvTopHeader) {
    this.rootView = rootView;
    this.sendBtn = sendBtn;
    this.spinnerOperator = spinnerOperator;
    this.spinnerPrice = spinnerPrice;
    this.tvTopHeader = tvTopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is not attached here.
    View root = inflater.inflate(R.layout.fragment_card_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.spinnerPrice;
      Spinner spinnerPrice = rootView.findViewById(id);
      if (spinnerPrice == null) {
        break missingId;
      }

      // The field name differs from the resource id tv_top_header; the lookup goes by the id.
      id = R.id.tv_top_header;
      TextView tvTopHeader = rootView.findViewById(id);
      if (tvTopHeader == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be a LinearLayout; otherwise it
      // throws ClassCastException.
      return new FragmentCardRequestBinding((LinearLayout) rootView, sendBtn, spinnerOperator,
          spinnerPrice, tvTopHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
