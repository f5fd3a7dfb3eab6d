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

/**
 * View binding for activity_id_domain. Every field is non-null after a successful bind.
 */
public final class ActivityIdDomainBinding implements ViewBinding {
    @NonNull
    public final EditText etIdDomain;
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

    /**
     * Both the root and layoutSignUp receive the same LinearLayout, which is the layout root.
     */
    private ActivityIdDomainBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ProgressBar progressBar2, @NonNull Button button, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.etIdDomain = editText;
        this.layoutSignUp = linearLayout2;
        this.mainLinearLayout = linearLayout3;
        this.progressBar = progressBar2;
        this.signInButton = button;
        this.tvForgotPwd = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIdDomainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityIdDomainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_id_domain, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityIdDomainBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // i tracks the ID currently being looked up, so the exception names the view that was not
        // found.
        int i = R.id.et_id_domain;
        EditText editText = (EditText) view.findViewById(R.id.et_id_domain);
        if (editText != null) {
            // The root doubles as layoutSignUp and is not looked up by ID. A root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.mainLinearLayout;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mainLinearLayout);
            if (linearLayout2 != null) {
                i = R.id.progressBar;
                ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar);
                if (progressBar2 != null) {
                    i = R.id.signInButton;
                    Button button = (Button) view.findViewById(R.id.signInButton);
                    if (button != null) {
                        i = R.id.tvForgotPwd;
                        TextView textView = (TextView) view.findViewById(R.id.tvForgotPwd);
                        if (textView != null) {
                            // linearLayout appears twice, once as the root and once as
                            // layoutSignUp.
                            return new ActivityIdDomainBinding(linearLayout, editText, linearLayout, linearLayout2, progressBar2, button, textView);
                        }
                    }
                }
            }
        }
        // This is reached only when a findViewById returns null. The message names the resource
        // held in i.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
