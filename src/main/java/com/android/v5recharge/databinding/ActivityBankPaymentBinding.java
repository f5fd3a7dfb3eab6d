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

/**
 * View binding for activity_bank_payment. The layout exposes no child views with IDs, so the
 * binding only holds the FrameLayout root.
 */
public final class ActivityBankPaymentBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityBankPaymentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBankPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBankPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes attachToRoot false, so the parent only supplies layout params.
        // The view is attached separately below when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_bank_payment, viewGroup, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true but viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankPaymentBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // bind fails with ClassCastException if the layout root is not a FrameLayout.
        return new ActivityBankPaymentBinding((FrameLayout) view);
    }
}
