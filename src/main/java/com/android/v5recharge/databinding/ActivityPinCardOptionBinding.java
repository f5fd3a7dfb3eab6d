/*
 * Gives typed access to the root FrameLayout of the activity_pin_card_option layout; no child
 * views are bound. Inflation goes through the three-argument inflate, which calls bind on the
 * inflated root, and bind checks for null and casts.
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

public final class ActivityPinCardOptionBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityPinCardOptionBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPinCardOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPinCardOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so this returns the inflated root itself. Attaching is handled by
        // the attachToParent branch.
        View root = layoutInflater.inflate(R.layout.activity_pin_card_option, viewGroup, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinCardOptionBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // A root of any other type makes this cast throw ClassCastException, not the
        // NullPointerException above.
        return new ActivityPinCardOptionBinding((FrameLayout) view);
    }
}
