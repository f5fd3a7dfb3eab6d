/*
 * Binds item_package, a LinearLayout root with one ImageView and eight TextViews. The inflate
 * overloads build the layout and pass the root to bind. bind runs nine ID lookups in a fixed order
 * and stops at the first one that returns null. Only if all nine succeed does it build the
 * binding. Each field keeps its declared view type, so the layout's views must match, or the
 * implicit casts in bind fail.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * optLogo is the one ImageView among the children; findViewById's generic return is assigned to
   * this type in bind.
   */
  @NonNull
  public final ImageView optLogo;

  @NonNull
  public final TextView optName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSMS;

  @NonNull
  public final TextView tvValidation;

  @NonNull
  public final TextView tvVoice;

  private ItemPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ImageView optLogo, @NonNull TextView optName, @NonNull TextView tvAmount,
      @NonNull TextView tvCommission, @NonNull TextView tvData, @NonNull TextView tvSMS,
      @NonNull TextView tvValidation, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.message = message;
    this.optLogo = optLogo;
    this.optName = optName;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvData = tvData;
    this.tvSMS = tvSMS;
    this.tvValidation = tvValidation;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced off and then adding manually means attachToParent alone decides
    // whether the view joins the parent.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the view being looked up, so a break reports the failing lookup
    // rather than a later or earlier one.
    int id;
    missingId: {
      // Order matters for reporting: with several views missing, message is checked first and
      // tvVoice last, so the earliest missing one is named.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.optLogo;
      ImageView optLogo = rootView.findViewById(id);
      if (optLogo == null) {
        break missingId;
      }

      id = R.id.optName;
      TextView optName = rootView.findViewById(id);
      if (optName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvSMS;
      TextView tvSMS = rootView.findViewById(id);
      if (tvSMS == null) {
        break missingId;
      }

      id = R.id.tvValidation;
      TextView tvValidation = rootView.findViewById(id);
      if (tvValidation == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // All nine children are resolved here. The root must be a LinearLayout for this cast to
      // succeed.
      return new ItemPackageBinding((LinearLayout) rootView, message, optLogo, optName, tvAmount,
          tvCommission, tvData, tvSMS, tvValidation, tvVoice);
    }
    // getResourceName renders the failed ID as a resource name, which is appended to the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
