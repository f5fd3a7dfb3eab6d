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

/**
 * View binding for activity_splash. All three child views are required, and they sit under a
 * FrameLayout root.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final TextView brandingName;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView splashscreen;

    private final FrameLayout rootView;

    private ActivitySplashBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.brandingName = textView;
        this.loading = progressBar;
        this.splashscreen = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation uses attachToRoot false, so the layout root is returned. Any attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (z) {
            // This throws NullPointerException if z is true and viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // i follows the current lookup, so the exception names the first view that is missing.
        int i = R.id.brandingName;
        TextView textView = (TextView) view.findViewById(R.id.brandingName);
        if (textView != null) {
            i = R.id.loading;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
            if (progressBar != null) {
                i = R.id.splashscreen;
                ImageView imageView = (ImageView) view.findViewById(R.id.splashscreen);
                if (imageView != null) {
                    // The cast happens only after all three children are found. It throws
                    // ClassCastException if the root is not a FrameLayout.
                    return new ActivitySplashBinding((FrameLayout) view, textView, progressBar, imageView);
                }
            }
        }
        // This is reached only when a required child view is missing. The message names the
        // resource held in i.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
