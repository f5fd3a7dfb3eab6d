/*
 * Gives typed access to the views of the fragment_dashboard layout: a balance progress bar and
 * balance text, several ImageViews, a notice text view, a RecyclerView, a shimmer placeholder and
 * an error area. inflate creates the tree from the layout and hands its root to bind. bind
 * resolves sixteen children in a fixed order and stores them in final fields alongside the
 * LinearLayout root. The view found at R.id.error is not stored directly but wrapped in its own
 * ErrorLayoutBinding, so callers reach the error views through the error field. A missing view at
 * any step makes bind throw with that view's resource name.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar balanceProgress;

  @NonNull
  public final TextView btnBalance;

  @NonNull
  public final ImageView btnBalanceTransfer;

  @NonNull
  public final ImageView btnDevice;

  @NonNull
  public final ImageView btnReceiveBalance;

  @NonNull
  public final ImageView btnResellerList;

  @NonNull
  public final ImageView commonHistory;

  /**
   * Binding of the views under R.id.error, built by ErrorLayoutBinding.bind from that view. It is
   * distinct from errorLayout, which is a LinearLayout looked up by its own id.
   */
  @NonNull
  public final ErrorLayoutBinding error;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView itemListView;

  @NonNull
  public final ImageView myMyRate;

  @NonNull
  public final ImageView myProfile;

  @NonNull
  public final ImageView noticeBtn;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final ImageView resetBtn;

  /**
   * ShimmerFrameLayout from the Facebook Shimmer library, found under the id shimmer_view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar balanceProgress, @NonNull TextView btnBalance,
      @NonNull ImageView btnBalanceTransfer, @NonNull ImageView btnDevice,
      @NonNull ImageView btnReceiveBalance, @NonNull ImageView btnResellerList,
      @NonNull ImageView commonHistory, @NonNull ErrorLayoutBinding error,
      @NonNull LinearLayout errorLayout, @NonNull RecyclerView itemListView,
      @NonNull ImageView myMyRate, @NonNull ImageView myProfile, @NonNull ImageView noticeBtn,
      @NonNull TextView noticeTextView, @NonNull ImageView resetBtn,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.balanceProgress = balanceProgress;
    this.btnBalance = btnBalance;
    this.btnBalanceTransfer = btnBalanceTransfer;
    this.btnDevice = btnDevice;
    this.btnReceiveBalance = btnReceiveBalance;
    this.btnResellerList = btnResellerList;
    this.commonHistory = commonHistory;
    this.error = error;
    this.errorLayout = errorLayout;
    this.itemListView = itemListView;
    this.myMyRate = myMyRate;
    this.myProfile = myProfile;
    this.noticeBtn = noticeBtn;
    this.noticeTextView = noticeTextView;
    this.resetBtn = resetBtn;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching. If attachToParent is
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so that a break leaves id naming the view not found.
    // For example, if myProfile is absent, the eleven lookups before it succeed, id is
    // R.id.myProfile at the break, and the message ends with id/myProfile.
    missingId: {
      id = R.id.balanceProgress;
      ProgressBar balanceProgress = rootView.findViewById(id);
      if (balanceProgress == null) {
        break missingId;
      }

      id = R.id.btnBalance;
      TextView btnBalance = rootView.findViewById(id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btnBalanceTransfer;
      ImageView btnBalanceTransfer = rootView.findViewById(id);
      if (btnBalanceTransfer == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      ImageView btnDevice = rootView.findViewById(id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.btnReceiveBalance;
      ImageView btnReceiveBalance = rootView.findViewById(id);
      if (btnReceiveBalance == null) {
        break missingId;
      }

      id = R.id.btnResellerList;
      ImageView btnResellerList = rootView.findViewById(id);
      if (btnResellerList == null) {
        break missingId;
      }

      id = R.id.commonHistory;
      ImageView commonHistory = rootView.findViewById(id);
      if (commonHistory == null) {
        break missingId;
      }

      id = R.id.error;
      // Found as a plain View because it is only used as the root passed to
      // ErrorLayoutBinding.bind.
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs as soon as error is found, before the remaining lookups. Any
      // exception it throws propagates from that call rather than through this method's missing-id
      // message.
      ErrorLayoutBinding binding_error = ErrorLayoutBinding.bind(error);

      id = R.id.error_layout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.itemListView;
      RecyclerView itemListView = rootView.findViewById(id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.myMyRate;
      ImageView myMyRate = rootView.findViewById(id);
      if (myMyRate == null) {
        break missingId;
      }

      id = R.id.myProfile;
      ImageView myProfile = rootView.findViewById(id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      ImageView noticeBtn = rootView.findViewById(id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = rootView.findViewById(id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      ImageView resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a root of another type throws
      // ClassCastException.
      return new FragmentDashboardBinding((LinearLayout) rootView, balanceProgress, btnBalance,
          btnBalanceTransfer, btnDevice, btnReceiveBalance, btnResellerList, commonHistory,
          binding_error, errorLayout, itemListView, myMyRate, myProfile, noticeBtn, noticeTextView,
          resetBtn, shimmerView);
    }
    // Reached only by a break; converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
