/*
 * Holds the root FrameLayout of the activity_confirm_payment layout and nothing else. The inflate
 * overloads inflate that layout, optionally add it to a parent, and pass the root to bind, which
 * rejects null and casts it before wrapping.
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

public final class ActivityConfirmPaymentBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityConfirmPaymentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The one-argument form inflates with no parent and no attachment, so the root gets no
        // layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityConfirmPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False for attachToRoot keeps the returned view as the layout root that bind casts.
        View root = layoutInflater.inflate(R.layout.activity_confirm_payment, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent set to true causes a NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmPaymentBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView, before the cast is reached.
        Objects.requireNonNull(view, "rootView");
        return new ActivityConfirmPaymentBinding((FrameLayout) view);
    }
}
