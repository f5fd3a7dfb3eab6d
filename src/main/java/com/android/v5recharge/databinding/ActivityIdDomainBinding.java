/*
 * Binds the activity_id_domain layout, whose root must be a LinearLayout, to fields for an
 * EditText, a ProgressBar, a Button, a TextView and an inner LinearLayout. Inflation runs through
 * inflate into bind. bind looks up five children by ID in order and builds the binding only when
 * all are found. Otherwise it throws, naming the missing ID.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ActivityIdDomainBinding implements ViewBinding {
    @NonNull
    public final EditText etIdDomain;
    /**
     * Not a child: bind fills this with the root view, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutSignUp;
    @NonNull
    public final LinearLayout mainLinearLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button signInButton;
    @NonNull
    public final TextView tvForgotPwd;

    private final LinearLayout rootView;

    private ActivityIdDomainBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdDomain, @NonNull LinearLayout layoutSignUp, @NonNull LinearLayout mainLinearLayout, @NonNull ProgressBar progressBar, @NonNull Button signInButton, @NonNull TextView tvForgotPwd) {
        this.rootView = rootView;
        this.etIdDomain = etIdDomain;
        this.layoutSignUp = layoutSignUp;
        this.mainLinearLayout = mainLinearLayout;
        this.progressBar = progressBar;
        this.signInButton = signInButton;
        this.tvForgotPwd = tvForgotPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIdDomainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityIdDomainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the LinearLayout root that bind casts.
        View root = layoutInflater.inflate(R.layout.activity_id_domain, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here, before
            // bind runs.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdDomainBinding bind(@NonNull View view) {
        // id tracks the ID currently being looked up, so the exception names the view that was not
        // found.
        int id = R.id.et_id_domain;
        // The resource ID is et_id_domain while the field is etIdDomain, and the error message
        // uses the resource name.
        EditText etIdDomain = view.findViewById(R.id.et_id_domain);
        if (etIdDomain != null) {
            // The root is cast, not looked up, so id stays at R.id.et_id_domain; a root that is
            // not a LinearLayout throws ClassCastException without the missing-view message.
            LinearLayout layoutSignUp = (LinearLayout) view;
            id = R.id.mainLinearLayout;
            LinearLayout mainLinearLayout = view.findViewById(R.id.mainLinearLayout);
            if (mainLinearLayout != null) {
                id = R.id.progressBar;
                // Example: with et_id_domain and mainLinearLayout present but no progressBar, id
                // is R.id.progressBar when this returns null, and the throw names that resource;
                // signInButton and tvForgotPwd are not searched.
                ProgressBar progressBar = view.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.signInButton;
                    Button signInButton = view.findViewById(R.id.signInButton);
                    if (signInButton != null) {
                        id = R.id.tvForgotPwd;
                        TextView tvForgotPwd = view.findViewById(R.id.tvForgotPwd);
                        if (tvForgotPwd != null) {
                            // layoutSignUp appears twice, once as the root and once as the
                            // layoutSignUp field.
                            return new ActivityIdDomainBinding(layoutSignUp, etIdDomain, layoutSignUp, mainLinearLayout, progressBar, signInButton, tvForgotPwd);
                        }
                    }
                }
            }
        }
        // This is reached only when a findViewById returns null. The message names the resource
        // held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
