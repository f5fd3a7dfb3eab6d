/*
 * Wraps the dashboard_item_popup layout in one object whose public final fields give typed access
 * to six children: three LinearLayout containers, one ImageView and two TextViews. Callers get an
 * instance from inflate, which builds the layout and passes its root to bind, or they call bind
 * directly on an existing root. bind resolves every child before it calls the private constructor,
 * so a returned instance never holds a null field.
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

public final class DashboardItemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyBtn;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView nameOfService;

  @NonNull
  public final LinearLayout packageBtn;

  @NonNull
  public final LinearLayout sendBtn;

  private DashboardItemPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyBtn, @NonNull ImageView itemIcon, @NonNull TextView itemTitle,
      @NonNull TextView nameOfService, @NonNull LinearLayout packageBtn,
      @NonNull LinearLayout sendBtn) {
    this.rootView = rootView;
    this.historyBtn = historyBtn;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.nameOfService = nameOfService;
    this.packageBtn = packageBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with the parent used only to generate layout
    // parameters; addView runs only when attachToParent is true, and that case fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dashboard_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id equal to the first ID that
    // findViewById could not find in rootView or its descendants. For example, if historyBtn and
    // item_icon resolve but item_title does not, the message names item_title.
    missingId: {
      id = R.id.historyBtn;
      LinearLayout historyBtn = rootView.findViewById(id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.nameOfService;
      TextView nameOfService = rootView.findViewById(id);
      if (nameOfService == null) {
        break missingId;
      }

      id = R.id.packageBtn;
      LinearLayout packageBtn = rootView.findViewById(id);
      if (packageBtn == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      LinearLayout sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      return new DashboardItemPopupBinding((LinearLayout) rootView, historyBtn, itemIcon, itemTitle,
          nameOfService, packageBtn, sendBtn);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
