/*
 * Binds the fragment_bank_history layout under a FrameLayout root: two ImageViews, an EditText, a
 * RecyclerView and a ShimmerFrameLayout. inflate builds the layout and passes the root to bind, or
 * bind is called directly on an existing root. bind looks up the five children in order and
 * constructs the object only when every one is found; otherwise it throws with the name of the
 * first missing ID.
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

public final class FragmentBankHistoryBinding implements ViewBinding {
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

  private FragmentBankHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bashboardBtn, @NonNull EditText etQuery,
      @NonNull RecyclerView historyList, @NonNull ImageView refreshBtn,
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
  public static FragmentBankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports exactly the step that failed. For
    // example, if et_query is missing, bashboardBtn has already resolved and historyList,
    // refreshBtn and shimmer_view are never searched.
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

      // shimmer_view is also used by fragment_add_balance, but findViewById searches only under
      // this rootView, so the shared ID resolves to the view in this tree.
      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new FragmentBankHistoryBinding((FrameLayout) rootView, bashboardBtn, etQuery,
          historyList, refreshBtn, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
