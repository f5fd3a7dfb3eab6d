/*
 * Binds the fragment_bank layout: two Spinners, five EditText fields and a Button inside a
 * LinearLayout root. An instance is created by inflate followed by bind, or by bind alone on an
 * existing root. bind finds each child by ID in a fixed order and constructs the object only once
 * all eight are present. Callers read and write the widgets through the public final fields and
 * get the root from getRoot.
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

public final class FragmentBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner accountType;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final Spinner listOfBank;

  @NonNull
  public final Button sendBtn;

  private FragmentBankBinding(@NonNull LinearLayout rootView, @NonNull Spinner accountType,
      @NonNull EditText etAccountName, @NonNull EditText etAccountNo, @NonNull EditText etAmount,
      @NonNull EditText etBranch, @NonNull EditText etNote, @NonNull Spinner listOfBank,
      @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.etAccountName = etAccountName;
    this.etAccountNo = etAccountNo;
    this.etAmount = etAmount;
    this.etBranch = etBranch;
    this.etNote = etNote;
    this.listOfBank = listOfBank;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView attaches it only on request; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id holding that ID. For example, if the root lacks
    // list_of_bank, the lookups for accountType through etNote have already succeeded, sendBtn is
    // never searched, and the exception names list_of_bank.
    missingId: {
      id = R.id.accountType;
      Spinner accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      EditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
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

      id = R.id.etBranch;
      EditText etBranch = rootView.findViewById(id);
      if (etBranch == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      // The ID here is list_of_bank while the field is listOfBank, so the XML must keep the
      // underscore form.
      id = R.id.list_of_bank;
      Spinner listOfBank = rootView.findViewById(id);
      if (listOfBank == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new FragmentBankBinding((LinearLayout) rootView, accountType, etAccountName, etAccountNo,
          etAmount, etBranch, etNote, listOfBank, sendBtn);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
