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
 * View binding for activity_pin_card_option. It only wraps the FrameLayout root, with no child
 * lookups.
 */
public final class ActivityPinCardOptionBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityPinCardOptionBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPinCardOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPinCardOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so this returns the inflated root itself. Attaching is handled by
        // the z branch.
        View inflate = layoutInflater.inflate(R.layout.activity_pin_card_option, viewGroup, false);
        if (z) {
            // This throws NullPointerException if z is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPinCardOptionBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // This throws ClassCastException if the layout root is not a FrameLayout.
        return new ActivityPinCardOptionBinding((FrameLayout) view);
    }
}
