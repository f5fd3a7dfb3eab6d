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
 * View binding for activity_confirm_payment. It wraps the FrameLayout root only, because the
 * layout binds no child views.
 */
public final class ActivityConfirmPaymentBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityConfirmPaymentBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes the call return the layout root rather than the
        // parent. The attach below depends on that.
        View inflate = layoutInflater.inflate(R.layout.activity_confirm_payment, viewGroup, false);
        if (z) {
            // A null viewGroup with z set to true causes a NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityConfirmPaymentBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // This throws ClassCastException if the root is not a FrameLayout.
        return new ActivityConfirmPaymentBinding((FrameLayout) view);
    }
}
