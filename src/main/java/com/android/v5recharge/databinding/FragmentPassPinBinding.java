/*
 * Binds the fragment_pass_pin layout, rooted at a FrameLayout, to ten typed fields: an image view,
 * four text inputs, a text view, two buttons and two CardView containers. Both inflate overloads
 * end in bind, the only place an instance is built. bind looks up the ids in the order the fields
 * are declared and throws NullPointerException with the resource name of the first one missing.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentPassPinBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bashboardBtn;

  /**
   * etConPassword, etConfirmPin, etPassword and etPin are four separate EditText fields, each
   * checked by its own lookup in bind.
   */
  @NonNull
  public final EditText etConPassword;

  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Button updatePassword;

  /**
   * A CardView field, held apart from the updatePassword button, which has its own id and lookup.
   */
  @NonNull
  public final CardView updatePasswordLayout;

  @NonNull
  public final Button updatePin;

  /**
   * A CardView field, held apart from the updatePin button, which has its own id and lookup.
   */
  @NonNull
  public final CardView updatePinLayout;

  /**
   * Private, so each instance exists only after bind has found all ten views non-null.
   */
  private FragmentPassPinBinding(@NonNull FrameLayout rootView, @NonNull ImageView bashboardBtn,
      @NonNull EditText etConPassword, @NonNull EditText etConfirmPin, @NonNull EditText etPassword,
      @NonNull EditText etPin, @NonNull TextView tvUserName, @NonNull Button updatePassword,
      @NonNull CardView updatePasswordLayout, @NonNull Button updatePin,
      @NonNull CardView updatePinLayout) {
    this.rootView = rootView;
    this.bashboardBtn = bashboardBtn;
    this.etConPassword = etConPassword;
    this.etConfirmPin = etConfirmPin;
    this.etPassword = etPassword;
    this.etPin = etPin;
    this.tvUserName = tvUserName;
    this.updatePassword = updatePassword;
    this.updatePasswordLayout = updatePasswordLayout;
    this.updatePin = updatePin;
    this.updatePinLayout = updatePinLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is added once, by addView below; a
    // null parent with a true flag throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_pass_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassPinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if bashboardBtn through etPassword are found but etPin is missing, id is R.id.etPin
    // at the break, and the last five ids are never looked up.
    missingId: {
      id = R.id.bashboardBtn;
      ImageView bashboardBtn = rootView.findViewById(id);
      if (bashboardBtn == null) {
        break missingId;
      }

      id = R.id.etConPassword;
      EditText etConPassword = rootView.findViewById(id);
      if (etConPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      EditText etConfirmPin = rootView.findViewById(id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.updatePassword;
      Button updatePassword = rootView.findViewById(id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.updatePasswordLayout;
      CardView updatePasswordLayout = rootView.findViewById(id);
      if (updatePasswordLayout == null) {
        break missingId;
      }

      id = R.id.updatePin;
      Button updatePin = rootView.findViewById(id);
      if (updatePin == null) {
        break missingId;
      }

      id = R.id.updatePinLayout;
      CardView updatePinLayout = rootView.findViewById(id);
      if (updatePinLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentPassPinBinding((FrameLayout) rootView, bashboardBtn, etConPassword,
          etConfirmPin, etPassword, etPin, tvUserName, updatePassword, updatePasswordLayout,
          updatePin, updatePinLayout);
    }
    // Turns the failing integer id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
