/*
 * Wraps the activity_bill_pay layout, whose root must be a FrameLayout, and exposes only that
 * root; no child views are looked up. Both inflate overloads inflate the layout and pass the
 * result to bind. bind checks it for null and casts it, and it can also wrap a view inflated
 * elsewhere.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

import java.util.Objects;

public final class ActivityBillPayBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityBillPayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBillPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBillPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than the parent, and
        // bind needs that root.
        View root = layoutInflater.inflate(R.layout.activity_bill_pay, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, a null viewGroup causes a NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillPayBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the root is any view other than a FrameLayout.
        return new ActivityBillPayBinding((FrameLayout) view);
    }
}
