/*
 * Binds the fragment_device_list layout, a FrameLayout root holding two ImageViews, a delete
 * button, a RecyclerView, a shimmer placeholder and a TextView. inflate builds the tree and passes
 * its root to bind, which resolves the six children by id in declaration order and keeps them in
 * final fields. bind throws a NullPointerException naming the first child it cannot find, so every
 * field of a returned binding is set.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bashboardBtn;

  @NonNull
  public final Button btnDeleteAllDevice;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvUserName;

  private FragmentDeviceListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bashboardBtn, @NonNull Button btnDeleteAllDevice,
      @NonNull RecyclerView historyList, @NonNull ImageView refreshBtn,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bashboardBtn = bashboardBtn;
    this.btnDeleteAllDevice = btnDeleteAllDevice;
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
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call below, not by the inflater; passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id holding that view's id. For example, with
    // refreshBtn absent, the first three lookups succeed and the exception ends with
    // id/refreshBtn.
    missingId: {
      id = R.id.bashboardBtn;
      ImageView bashboardBtn = rootView.findViewById(id);
      if (bashboardBtn == null) {
        break missingId;
      }

      id = R.id.btnDeleteAllDevice;
      Button btnDeleteAllDevice = rootView.findViewById(id);
      if (btnDeleteAllDevice == null) {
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

      // Other layouts use the same shimmer_view id, but findViewById searches only this root's
      // subtree, so there is no clash.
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

      // Casts the root to FrameLayout; any other root type throws ClassCastException.
      return new FragmentDeviceListBinding((FrameLayout) rootView, bashboardBtn, btnDeleteAllDevice,
          historyList, refreshBtn, shimmerView, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
