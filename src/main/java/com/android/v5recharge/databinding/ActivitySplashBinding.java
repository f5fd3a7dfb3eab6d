/*
 * Binds the activity_splash layout, whose root must be a FrameLayout, to a TextView, a ProgressBar
 * and an ImageView. inflate inflates the layout and passes it to bind, which looks up the three
 * children in order and builds the binding only when all are present. A missing one throws with
 * its resource name.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final TextView brandingName;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView splashscreen;

    /**
     * Returned by getRoot; it is set once from the view bind received.
     */
    private final FrameLayout rootView;

    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView brandingName, @NonNull ProgressBar loading, @NonNull ImageView splashscreen) {
        this.rootView = rootView;
        this.brandingName = brandingName;
        this.loading = loading;
        this.splashscreen = splashscreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attachment, the root's layout_ attributes are not applied as
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the FrameLayout root, which bind casts.
        View root = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // id follows the current lookup, so the exception names the first view that is missing.
        int id = R.id.brandingName;
        TextView brandingName = view.findViewById(R.id.brandingName);
        if (brandingName != null) {
            id = R.id.loading;
            // Example: if brandingName exists but loading does not, id is R.id.loading when this
            // returns null, and the throw names loading; splashscreen is never searched.
            ProgressBar loading = view.findViewById(R.id.loading);
            if (loading != null) {
                id = R.id.splashscreen;
                ImageView splashscreen = view.findViewById(R.id.splashscreen);
                if (splashscreen != null) {
                    // The cast runs only after all three lookups, and a root that is not a
                    // FrameLayout throws ClassCastException.
                    return new ActivitySplashBinding((FrameLayout) view, brandingName, loading, splashscreen);
                }
            }
        }
        // This is reached only when a required child view is missing. The message names the
        // resource held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
