/*
 * Gives typed access to nine children of the fragment_add_balance layout under a FrameLayout root:
 * three EditText inputs, a Button, two ImageViews, a RecyclerView, a ShimmerFrameLayout and a
 * TextView. inflate builds the layout and passes its root to bind, and bind can also wrap a root
 * that was created elsewhere. bind fills every field or throws, so a returned instance has no null
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentAddBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bashboardBtn;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvUserName;

  private FragmentAddBalanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView bashboardBtn,
      @NonNull EditText etAmount, @NonNull EditText etNote, @NonNull EditText etPin,
      @NonNull RecyclerView historyList, @NonNull ImageView refreshBtn, @NonNull Button sendBtn,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bashboardBtn = bashboardBtn;
    this.etAmount = etAmount;
    this.etNote = etNote;
    this.etPin = etPin;
    this.historyList = historyList;
    this.refreshBtn = refreshBtn;
    this.sendBtn = sendBtn;
    this.shimmerView = shimmerView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root gets no layout parameters from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attachment happens only through the explicit addView
    // below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBalanceBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. For example, if every ID through refreshBtn resolves
    // but sendBtn is missing, the break leaves id equal to R.id.sendBtn and the later shimmer_view
    // and tvUserName lookups never run.
    missingId: {
      id = R.id.bashboardBtn;
      ImageView bashboardBtn = rootView.findViewById(id);
      if (bashboardBtn == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = rootView.findViewById(id);
      if (etPin == null) {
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

      id = R.id.sendBtn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The layout ID is shimmer_view while the field is shimmerView, so it is the XML ID, not the
      // field name, that must match this lookup.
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

      // The cast requires the bound root to be a FrameLayout.
      return new FragmentAddBalanceBinding((FrameLayout) rootView, bashboardBtn, etAmount, etNote,
          etPin, historyList, refreshBtn, sendBtn, shimmerView, tvUserName);
    }
    // This is reached only by a break; the message carries the resource name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
