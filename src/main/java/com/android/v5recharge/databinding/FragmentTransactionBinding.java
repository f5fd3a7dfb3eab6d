/*
 * Binds the transaction list layout: a FrameLayout root holding two image buttons, a query field,
 * a RecyclerView, a shimmer placeholder and a text view. Callers inflate through either overload,
 * which passes the new root to bind. bind fetches each child in a fixed order and builds the
 * object only when all six exist. Otherwise it throws a NullPointerException that names the
 * missing ID.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentTransactionBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvLevel;

  /**
   * Private constructor; bind is the only caller and supplies non-null views from one tree.
   */
  private FragmentTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bashboardBtn, @NonNull EditText etQuery,
      @NonNull RecyclerView historyList, @NonNull ImageView refreshBtn,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.bashboardBtn = bashboardBtn;
    this.etQuery = etQuery;
    this.historyList = historyList;
    this.refreshBtn = refreshBtn;
    this.shimmerView = shimmerView;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params because attachToRoot is false. When
    // attachToParent is true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, for the error message.
    int id;
    // Labeled block: any null lookup breaks out, and id keeps the ID that failed so the exception
    // can name it.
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
      // The shimmer view comes from the Facebook Shimmer library. Like the platform views, it must
      // be present in the layout, or binding fails here.
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentTransactionBinding((FrameLayout) rootView, bashboardBtn, etQuery,
          historyList, refreshBtn, shimmerView, tvLevel);
    }
    // Builds the exception text from the resource name of whichever ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
