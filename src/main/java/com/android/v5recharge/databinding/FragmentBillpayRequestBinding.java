/*
 * Binds the fragment_billpay_request layout: five EditText fields, a Spinner and a Button inside a
 * LinearLayout root. inflate builds the layout and passes its root to bind, and bind can also wrap
 * an already inflated root. bind finds the seven children by ID in field order, constructs the
 * object only when all are present, and otherwise throws an exception naming the first missing ID.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentBillpayRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountHolder;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final Spinner listOfService;

  @NonNull
  public final Button sendBtn;

  private FragmentBillpayRequestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountHolder, @NonNull EditText etAccountNo, @NonNull EditText etAmount,
      @NonNull EditText etArea, @NonNull EditText etNote, @NonNull Spinner listOfService,
      @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNo = etAccountNo;
    this.etAmount = etAmount;
    this.etArea = etArea;
    this.etNote = etNote;
    this.listOfService = listOfService;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillpayRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillpayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView below does so only when asked, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_billpay_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillpayRequestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. For example, if etArea is missing, the three EditTexts
    // before it have already resolved, etNote, list_of_service and sendBtn are skipped, and the
    // exception names etArea.
    missingId: {
      id = R.id.etAccountHolder;
      EditText etAccountHolder = rootView.findViewById(id);
      if (etAccountHolder == null) {
        break missingId;
      }

      id = R.id.etAccountNo;
      EditText etAccountNo = rootView.findViewById(id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      // The layout ID is list_of_service while the field is listOfService, so the XML must keep
      // the underscore form.
      id = R.id.list_of_service;
      Spinner listOfService = rootView.findViewById(id);
      if (listOfService == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentBillpayRequestBinding((LinearLayout) rootView, etAccountHolder, etAccountNo,
          etAmount, etArea, etNote, listOfService, sendBtn);
    }
    // The message joins a fixed prefix with the resource name of the failing ID, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
