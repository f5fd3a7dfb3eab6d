/*
 * Gives typed access to the layout_search_popup layout: a LinearLayout root with an EditText and
 * two Buttons. The fields use camelCase names for snake_case ids, so etQuery holds the view with
 * id et_query. bind looks each id up in order and throws on the first one missing, and inflate
 * ends in bind.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class LayoutSearchPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final Button searchBtn;

  private LayoutSearchPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuery,
      @NonNull Button exitBtn, @NonNull Button searchBtn) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.exitBtn = exitBtn;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The actual attach is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_query;
      EditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      Button exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      return new LayoutSearchPopupBinding((LinearLayout) rootView, etQuery, exitBtn, searchBtn);
    }
    // Reached only when a lookup breaks, and id then names that lookup. For example, it is
    // search_btn if the EditText and exit button were found but the search button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
