/*
 * Binds the fragment_card_preview layout, whose FrameLayout root holds two buttons and a
 * RecyclerView. inflate creates the views, and bind resolves the three children by id in the order
 * dashboard button, list, print button, throwing on the first one that is absent.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentCardPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDashboard;

  @NonNull
  public final RecyclerView invoiceView;

  @NonNull
  public final Button printBtn;

  private FragmentCardPreviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnDashboard,
      @NonNull RecyclerView invoiceView, @NonNull Button printBtn) {
    this.rootView = rootView;
    this.btnDashboard = btnDashboard;
    this.invoiceView = invoiceView;
    this.printBtn = printBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the root below only when asked, so
    // the caller decides whether the view joins the parent.
    View root = inflater.inflate(R.layout.fragment_card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's id. For instance, if invoiceView is
    // missing, btnDashboard has already been found and the exception names id/invoiceView.
    missingId: {
      id = R.id.btnDashboard;
      Button btnDashboard = rootView.findViewById(id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.invoiceView;
      RecyclerView invoiceView = rootView.findViewById(id);
      if (invoiceView == null) {
        break missingId;
      }

      id = R.id.printBtn;
      Button printBtn = rootView.findViewById(id);
      if (printBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type raises ClassCastException.
      return new FragmentCardPreviewBinding((FrameLayout) rootView, btnDashboard, invoiceView,
          printBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
