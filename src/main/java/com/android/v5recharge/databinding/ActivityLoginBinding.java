/*
 * Binds the activity_login layout, whose root must be a LinearLayout, to fields for an ImageView,
 * a Button, a TextView, two EditTexts and an inner LinearLayout. inflate inflates the layout and
 * calls bind, which searches six children by ID in a fixed order and takes the root itself as
 * layoutSignUp. The binding is built only when every lookup succeeds. The first missing view stops
 * the chain and throws with that view's resource name.
 */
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
    /**
     * Holds the root view, not a child; it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutSignUp;
    @NonNull
    public final LinearLayout mainLinearLayout;

    private final LinearLayout rootView;

    /**
     * Takes references that bind has already checked; this private constructor is only reached
     * from bind.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView Logoplace, @NonNull Button SignInButton, @NonNull TextView companyName, @NonNull EditText editTxtPassword, @NonNull EditText editTxtUsername, @NonNull LinearLayout layoutSignUp, @NonNull LinearLayout mainLinearLayout) {
        this.rootView = rootView;
        this.Logoplace = Logoplace;
        this.SignInButton = SignInButton;
        this.companyName = companyName;
        this.editTxtPassword = editTxtPassword;
        this.editTxtUsername = editTxtUsername;
        this.layoutSignUp = layoutSignUp;
        this.mainLinearLayout = mainLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, reaches bind.
        View root = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Each lookup first sets id to its ID, so a failure reports the view that was missing.
        int id = R.id.Logoplace;
        ImageView Logoplace = view.findViewById(R.id.Logoplace);
        if (Logoplace != null) {
            id = R.id.SignInButton;
            Button SignInButton = view.findViewById(R.id.SignInButton);
            if (SignInButton != null) {
                // The resource ID is company_name while the field is companyName, so a failure
                // here reports company_name.
                id = R.id.company_name;
                TextView companyName = view.findViewById(R.id.company_name);
                if (companyName != null) {
                    id = R.id.editTxtPassword;
                    EditText editTxtPassword = view.findViewById(R.id.editTxtPassword);
                    if (editTxtPassword != null) {
                        id = R.id.editTxtUsername;
                        EditText editTxtUsername = view.findViewById(R.id.editTxtUsername);
                        if (editTxtUsername != null) {
                            // The cast comes after five lookups and does not change id; a root
                            // that is not a LinearLayout throws ClassCastException instead of the
                            // missing-view message.
                            LinearLayout layoutSignUp = (LinearLayout) view;
                            id = R.id.mainLinearLayout;
                            // Example: if every earlier view exists but mainLinearLayout does not,
                            // id is R.id.mainLinearLayout, this returns null, and the throw
                            // reports that resource name.
                            LinearLayout mainLinearLayout = view.findViewById(R.id.mainLinearLayout);
                            if (mainLinearLayout != null) {
                                // layoutSignUp is passed for both the root and the layoutSignUp
                                // field.
                                return new ActivityLoginBinding(layoutSignUp, Logoplace, SignInButton, companyName, editTxtPassword, editTxtUsername, layoutSignUp, mainLinearLayout);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing. The message names the resource
        // held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
