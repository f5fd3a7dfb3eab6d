/*
 * Binds the offter_item_popup layout, a LinearLayout root holding a RecyclerView, to typed fields.
 * inflate builds the tree and calls bind, which finds the RecyclerView by id and throws with its
 * resource name if it is absent.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class OffterItemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView offerList;

  private OffterItemPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView offerList) {
    this.rootView = rootView;
    this.offerList = offerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffterItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffterItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offter_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffterItemPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerList;
      // With a single lookup, the labelled block has one exit. If offerList is missing, id is
      // still R.id.offerList when the message is built.
      RecyclerView offerList = rootView.findViewById(id);
      if (offerList == null) {
        break missingId;
      }

      return new OffterItemPopupBinding((LinearLayout) rootView, offerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
