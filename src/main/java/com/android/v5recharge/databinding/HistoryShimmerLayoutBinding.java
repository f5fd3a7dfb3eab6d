/*
 * Binds the history shimmer layout, which exposes only its LinearLayout root and no child views.
 * inflate creates the tree and passes the root to bind. bind just checks the root for null and
 * wraps it, so no ID lookups can fail.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class HistoryShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HistoryShimmerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryShimmerLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because nothing else here touches rootView: casting null succeeds, so
    // without it a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new HistoryShimmerLayoutBinding((LinearLayout) rootView);
  }
}
