/*
 * Binds the fragment_package layout to typed fields: four ThemedButtons inside a
 * ThemedToggleButtonGroup, two RecyclerViews, a shimmer placeholder, a header text view, a
 * LinearLayout and a nested binding for an included layout. Both inflate overloads end in bind.
 * bind checks eleven ids in a fixed order and throws NullPointerException naming the first one it
 * cannot find. For the included layout, bind hands the found view to ErrorLayoutBinding.bind and
 * stores the nested binding rather than the raw view.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class FragmentPackageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAll, btnData, btnSMS and btnVoice are all ThemedButton from the themedtogglebuttongroup
   * library; each has its own id and lookup in bind.
   */
  @NonNull
  public final ThemedButton btnAll;

  @NonNull
  public final ThemedButton btnData;

  @NonNull
  public final ThemedButton btnSMS;

  @NonNull
  public final ThemedButton btnVoice;

  /**
   * A nested binding for the view with id error, not a View; its children are reached through this
   * object.
   */
  @NonNull
  public final ErrorLayoutBinding error;

  /**
   * A separate view from error, found under its own id error_layout.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView operatorListView;

  @NonNull
  public final RecyclerView packageListView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The ThemedToggleButtonGroup from the same library as the four ThemedButton fields; its lookup
   * comes after the lists and the shimmer view.
   */
  @NonNull
  public final ThemedToggleButtonGroup toggleButton;

  @NonNull
  public final TextView tvTopHeader;

  /**
   * Private, so every instance comes from bind after all eleven lookups and the nested bind have
   * succeeded.
   */
  private FragmentPackageBinding(@NonNull LinearLayout rootView, @NonNull ThemedButton btnAll,
      @NonNull ThemedButton btnData, @NonNull ThemedButton btnSMS, @NonNull ThemedButton btnVoice,
      @NonNull ErrorLayoutBinding error, @NonNull LinearLayout errorLayout,
      @NonNull RecyclerView operatorListView, @NonNull RecyclerView packageListView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ThemedToggleButtonGroup toggleButton,
      @NonNull TextView tvTopHeader) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnData = btnData;
    this.btnSMS = btnSMS;
    this.btnVoice = btnVoice;
    this.error = error;
    this.errorLayout = errorLayout;
    this.operatorListView = operatorListView;
    this.packageListView = packageListView;
    this.shimmerView = shimmerView;
    this.toggleButton = toggleButton;
    this.tvTopHeader = tvTopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if every id up to btnVoice is found but error is missing, id is R.id.error at the
    // break, and the remaining six ids are never looked up.
    missingId: {
      id = R.id.btnAll;
      ThemedButton btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnData;
      ThemedButton btnData = rootView.findViewById(id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      ThemedButton btnSMS = rootView.findViewById(id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ThemedButton btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.error;
      // Fetched as a plain View, because its typed form comes from ErrorLayoutBinding.bind on the
      // next step.
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // Runs before error_layout and the later ids are checked, so anything thrown by the nested
      // bind comes out first, and with its own message.
      ErrorLayoutBinding binding_error = ErrorLayoutBinding.bind(error);

      id = R.id.error_layout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.operatorListView;
      RecyclerView operatorListView = rootView.findViewById(id);
      if (operatorListView == null) {
        break missingId;
      }

      id = R.id.packageListView;
      RecyclerView packageListView = rootView.findViewById(id);
      if (packageListView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ThemedToggleButtonGroup toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tv_top_header;
      TextView tvTopHeader = rootView.findViewById(id);
      if (tvTopHeader == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new FragmentPackageBinding((LinearLayout) rootView, btnAll, btnData, btnSMS, btnVoice,
          binding_error, errorLayout, operatorListView, packageListView, shimmerView, toggleButton,
          tvTopHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
