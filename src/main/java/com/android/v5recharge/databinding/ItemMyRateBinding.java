/*
 * Binds item_my_rate, a CardView root with one ImageView and three TextViews. Inflation goes
 * through the two-argument-plus-flag inflate, which in turn calls bind. bind fetches the four
 * children by ID and passes them to the private constructor. A child missing from the layout stops
 * binding and produces an exception naming its resource.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemMyRateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRateLogo;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvComission;

  @NonNull
  public final TextView tvCountry;

  private ItemMyRateBinding(@NonNull CardView rootView, @NonNull ImageView imgRateLogo,
      @NonNull TextView tvCharge, @NonNull TextView tvComission, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.imgRateLogo = imgRateLogo;
    this.tvCharge = tvCharge;
    this.tvComission = tvComission;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, then added to parent only if attachToParent is true. This
    // keeps attachment under this method's control.
    View root = inflater.inflate(R.layout.item_my_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRateBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Breaking out of missingId therefore carries the failing
    // view's ID to the error code below.
    int id;
    missingId: {
      id = R.id.imgRateLogo;
      ImageView imgRateLogo = rootView.findViewById(id);
      if (imgRateLogo == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvComission;
      TextView tvComission = rootView.findViewById(id);
      if (tvComission == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // Reaching here means all four children were found. The cast requires a CardView root.
      return new ItemMyRateBinding((CardView) rootView, imgRateLogo, tvCharge, tvComission,
          tvCountry);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
