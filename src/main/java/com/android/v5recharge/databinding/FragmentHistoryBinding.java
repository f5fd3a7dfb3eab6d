/*
 * Binds the fragment_history layout: a FrameLayout root with two ImageViews, an EditText, a
 * RecyclerView and a shimmer placeholder. inflate turns the layout into views and passes the root
 * to bind, which looks up the five children by id and keeps them with the root in final fields. If
 * any child is absent, bind throws and names it, so a binding only exists when all views are
 * present.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bashboardBtn;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView bashboardBtn,
      @NonNull EditText etQuery, @NonNull RecyclerView historyList, @NonNull ImageView refreshBtn,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.bashboardBtn = bashboardBtn;
    this.etQuery = etQuery;
    this.historyList = historyList;
    this.refreshBtn = refreshBtn;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters; attaching is done only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if et_query is missing,
    // bashboardBtn is found, id holds R.id.et_query and the message ends with id/et_query.
    missingId: {
      id = R.id.bashboardBtn;
      ImageView bashboardBtn = rootView.findViewById(id);
      if (bashboardBtn == null) {
        break missingId;
      }

      id = R.id.et_query;
      EditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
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

      // Casting to FrameLayout requires the layout root to be one; otherwise it throws
      // ClassCastException.
      return new FragmentHistoryBinding((FrameLayout) rootView, bashboardBtn, etQuery, historyList,
          refreshBtn, shimmerView);
    }
    // Reached only after a break, so id is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
