package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

/**
 * View binding for activity_login. Every field is non-null after a successful bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ImageView Logoplace;
    @NonNull
    public final Button SignInButton;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final EditText editTxtPassword;
    @NonNull
    public final EditText editTxtUsername;
    @NonNull
    public final LinearLayout layoutSignUp;
    @NonNull
    public final LinearLayout mainLinearLayout;

    private final LinearLayout rootView;

    /**
     * The root and layoutSignUp are the same LinearLayout instance.
     */
    private ActivityLoginBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull Button button, @NonNull TextView textView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.Logoplace = imageView;
        this.SignInButton = button;
        this.companyName = textView;
        this.editTxtPassword = editText;
        this.editTxtUsername = editText2;
        this.layoutSignUp = linearLayout2;
        this.mainLinearLayout = linearLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // Each lookup first sets i to its ID, so a failure reports the view that was missing.
        int i = R.id.Logoplace;
        ImageView imageView = (ImageView) view.findViewById(R.id.Logoplace);
        if (imageView != null) {
            i = R.id.SignInButton;
            Button button = (Button) view.findViewById(R.id.SignInButton);
            if (button != null) {
                i = R.id.company_name;
                TextView textView = (TextView) view.findViewById(R.id.company_name);
                if (textView != null) {
                    i = R.id.editTxtPassword;
                    EditText editText = (EditText) view.findViewById(R.id.editTxtPassword);
                    if (editText != null) {
                        i = R.id.editTxtUsername;
                        EditText editText2 = (EditText) view.findViewById(R.id.editTxtUsername);
                        if (editText2 != null) {
                            // The root is taken from the passed view as layoutSignUp and not
                            // searched for. It must be a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) view;
                            i = R.id.mainLinearLayout;
                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mainLinearLayout);
                            if (linearLayout2 != null) {
                                // linearLayout is passed for both the root and layoutSignUp.
                                return new ActivityLoginBinding(linearLayout, imageView, button, textView, editText, editText2, linearLayout, linearLayout2);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing. The message names the resource
        // held in i.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
