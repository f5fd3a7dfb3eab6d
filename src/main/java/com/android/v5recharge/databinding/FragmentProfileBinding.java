/*
 * Binds the fragment_profile layout, rooted at a FrameLayout, to fourteen typed fields: seven text
 * inputs, a RecyclerView, three buttons and three CardView containers. Both inflate overloads end
 * in bind, the only path that builds an instance. bind checks every id in declaration order and
 * throws NullPointerException with the resource name of the first one missing, so one run reports
 * at most one absent view.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first seven fields (etEmail through etPhone) are all EditText; each has its own id and its
   * own lookup in bind.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPin;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final EditText etOldPin;

  @NonNull
  public final EditText etPhone;

  /**
   * The only list in this layout; it is looked up after the seven inputs.
   */
  @NonNull
  public final RecyclerView profileInfoList;

  /**
   * updatePassword, updatePin and updateProfile are Buttons, each held apart from the CardView
   * field that shares its name plus Layout; every one of the six has its own id.
   */
  @NonNull
  public final Button updatePassword;

  @NonNull
  public final CardView updatePasswordLayout;

  @NonNull
  public final Button updatePin;

  @NonNull
  public final CardView updatePinLayout;

  @NonNull
  public final Button updateProfile;

  @NonNull
  public final CardView updateProfileLayout;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have returned non-null
   * views.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etNewPassword, @NonNull EditText etNewPin,
      @NonNull EditText etOldPass, @NonNull EditText etOldPin, @NonNull EditText etPhone,
      @NonNull RecyclerView profileInfoList, @NonNull Button updatePassword,
      @NonNull CardView updatePasswordLayout, @NonNull Button updatePin,
      @NonNull CardView updatePinLayout, @NonNull Button updateProfile,
      @NonNull CardView updateProfileLayout) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNewPassword = etNewPassword;
    this.etNewPin = etNewPin;
    this.etOldPass = etOldPass;
    this.etOldPin = etOldPin;
    this.etPhone = etPhone;
    this.profileInfoList = profileInfoList;
    this.updatePassword = updatePassword;
    this.updatePasswordLayout = updatePasswordLayout;
    this.updatePin = updatePin;
    this.updatePinLayout = updatePinLayout;
    this.updateProfile = updateProfile;
    this.updateProfileLayout = updateProfileLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching is done by hand below,
    // and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if the first eight ids resolve but updatePassword does not, id is
    // R.id.updatePassword at the break, and the five later ids are never looked up.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      EditText etNewPin = rootView.findViewById(id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      EditText etOldPass = rootView.findViewById(id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.etOldPin;
      EditText etOldPin = rootView.findViewById(id);
      if (etOldPin == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.profileInfoList;
      RecyclerView profileInfoList = rootView.findViewById(id);
      if (profileInfoList == null) {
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

      id = R.id.updateProfile;
      Button updateProfile = rootView.findViewById(id);
      if (updateProfile == null) {
        break missingId;
      }

      id = R.id.updateProfileLayout;
      CardView updateProfileLayout = rootView.findViewById(id);
      if (updateProfileLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed root is not a FrameLayout.
      return new FragmentProfileBinding((FrameLayout) rootView, etEmail, etName, etNewPassword,
          etNewPin, etOldPass, etOldPin, etPhone, profileInfoList, updatePassword, updatePasswordLayout,
          updatePin, updatePinLayout, updateProfile, updateProfileLayout);
    }
    // Converts the integer id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
