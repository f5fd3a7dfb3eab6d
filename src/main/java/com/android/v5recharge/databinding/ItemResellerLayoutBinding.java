/*
 * Binds item_reseller_layout: a CardView root with ten TextViews. Five of the TextViews are named
 * with a btn prefix and five with a tv prefix. Both inflate overloads create the view tree and
 * hand its root to bind. bind resolves the ten children by ID in declaration order and creates the
 * binding only if every lookup succeeds. Otherwise it throws with the resource name of the first
 * missing view. The fields are final and public, so callers read views directly but cannot replace
 * them.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemResellerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The btn fields are typed as TextView, so layout views with these IDs must be TextViews or
   * subclasses for the assignments in bind to succeed.
   */
  @NonNull
  public final TextView btnAddBalance;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDevice;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnPinPass;

  @NonNull
  public final TextView tvMainBalance;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockBalance;

  @NonNull
  public final TextView tvUserName;

  private ItemResellerLayoutBinding(@NonNull CardView rootView, @NonNull TextView btnAddBalance,
      @NonNull TextView btnDelete, @NonNull TextView btnDevice, @NonNull TextView btnEdit,
      @NonNull TextView btnPinPass, @NonNull TextView tvMainBalance, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus, @NonNull TextView tvStockBalance, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAddBalance = btnAddBalance;
    this.btnDelete = btnDelete;
    this.btnDevice = btnDevice;
    this.btnEdit = btnEdit;
    this.btnPinPass = btnPinPass;
    this.tvMainBalance = tvMainBalance;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStockBalance = tvStockBalance;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResellerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root whose layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResellerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. The if below adds it to parent only when
    // attachToParent is true, so attachment happens in exactly one place.
    View root = inflater.inflate(R.layout.item_reseller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResellerLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the ten lookups, so when the labeled block is exited early
    // it identifies the child that was not found.
    int id;
    missingId: {
      // The lookup sequence follows field order. For example, if both btnEdit and tvPhone were
      // absent, the error would name btnEdit, because it is checked first.
      id = R.id.btnAddBalance;
      TextView btnAddBalance = rootView.findViewById(id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      TextView btnDevice = rootView.findViewById(id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPinPass;
      TextView btnPinPass = rootView.findViewById(id);
      if (btnPinPass == null) {
        break missingId;
      }

      id = R.id.tvMainBalance;
      TextView tvMainBalance = rootView.findViewById(id);
      if (tvMainBalance == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStockBalance;
      TextView tvStockBalance = rootView.findViewById(id);
      if (tvStockBalance == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every child is non-null at this point. The root must be a CardView or the cast throws
      // ClassCastException.
      return new ItemResellerLayoutBinding((CardView) rootView, btnAddBalance, btnDelete, btnDevice,
          btnEdit, btnPinPass, tvMainBalance, tvPhone, tvStatus, tvStockBalance, tvUserName);
    }
    // Only the break path reaches here; the numeric ID is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
