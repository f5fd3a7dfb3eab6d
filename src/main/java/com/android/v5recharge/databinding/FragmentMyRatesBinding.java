/*
 * Binds the fragment_my_rates layout to five typed fields: two image views, a RecyclerView, a
 * ShimmerFrameLayout from the Facebook shimmer library, and a text view. Both inflate overloads
 * end in bind, the only place an instance is built. bind walks the ids in order and throws
 * NullPointerException naming the first missing one.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentMyRatesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bashboardBtn;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView refreshBtn;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, not a plain FrameLayout; the lookup in
   * bind must find a view of that class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private FragmentMyRatesBinding(@NonNull FrameLayout rootView, @NonNull ImageView bashboardBtn,
      @NonNull RecyclerView historyList, @NonNull ImageView refreshBtn,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bashboardBtn = bashboardBtn;
    this.historyList = historyList;
    this.refreshBtn = refreshBtn;
    this.shimmerView = shimmerView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done by hand below, and a true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRatesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: with bashboardBtn and historyList present but refreshBtn missing, id holds
    // R.id.refreshBtn when the break runs, so the message names refreshBtn and the last two ids
    // are never checked.
    missingId: {
      id = R.id.bashboardBtn;
      ImageView bashboardBtn = rootView.findViewById(id);
      if (bashboardBtn == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new FragmentMyRatesBinding((FrameLayout) rootView, bashboardBtn, historyList,
          refreshBtn, shimmerView, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
