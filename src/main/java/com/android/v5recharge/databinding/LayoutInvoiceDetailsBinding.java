/*
 * Gives typed access to the layout_invoice_details layout: a LinearLayout root holding two Buttons
 * and a RecyclerView. inflate builds the view tree and passes it to bind. bind looks the three
 * children up by id in order and builds the binding only when all are present; otherwise it
 * throws, naming the missing id.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class LayoutInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final RecyclerView invoiceView;

  @NonNull
  public final Button printBtn;

  private LayoutInvoiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull RecyclerView invoiceView, @NonNull Button printBtn) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.invoiceView = invoiceView;
    this.printBtn = printBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.invoiceView;
      // The lookup is typed by the variable, so a view under invoiceView that is not a
      // RecyclerView throws ClassCastException here rather than returning null.
      RecyclerView invoiceView = rootView.findViewById(id);
      if (invoiceView == null) {
        break missingId;
      }

      id = R.id.printBtn;
      Button printBtn = rootView.findViewById(id);
      if (printBtn == null) {
        break missingId;
      }

      return new LayoutInvoiceDetailsBinding((LinearLayout) rootView, btnExit, invoiceView,
          printBtn);
    }
    // Reached only through a break, with id naming the lookup that failed. For example, it names
    // printBtn when btnExit and invoiceView were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
