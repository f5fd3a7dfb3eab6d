/*
 * Binds the activity_pin_verify layout, whose root must be a LinearLayout, to an ImageView, a
 * Button, a TextView, an EditText and an inner LinearLayout. inflate inflates the layout and hands
 * the root to bind. bind finds five children by ID in order, reuses the root as layoutSignUp, and
 * returns a binding only if every lookup succeeds. Otherwise it throws, naming the first missing
 * ID.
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

public final class ActivityPinVerifyBinding implements ViewBinding {
    @NonNull
    public final ImageView Logoplace;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final EditText etPin;
    /**
     * Same object as the root, because bind passes the root view for this field.
     */
    @NonNull
    public final LinearLayout layoutSignUp;
    @NonNull
    public final LinearLayout mainLinearLayout;

    private final LinearLayout rootView;

    private ActivityPinVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView Logoplace, @NonNull Button btnSubmit, @NonNull TextView companyName, @NonNull EditText etPin, @NonNull LinearLayout layoutSignUp, @NonNull LinearLayout mainLinearLayout) {
        this.rootView = rootView;
        this.Logoplace = Logoplace;
        this.btnSubmit = btnSubmit;
        this.companyName = companyName;
        this.etPin = etPin;
        this.layoutSignUp = layoutSignUp;
        this.mainLinearLayout = mainLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPinVerifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPinVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False for attachToRoot keeps the returned view as the layout root that bind expects.
        View root = layoutInflater.inflate(R.layout.activity_pin_verify, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true makes this throw NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinVerifyBinding bind(@NonNull View view) {
        // id holds the ID of the current lookup, so the exception names whichever view was missing
        // first.
        int id = R.id.Logoplace;
        ImageView Logoplace = view.findViewById(R.id.Logoplace);
        if (Logoplace != null) {
            id = R.id.btnSubmit;
            // Example: if Logoplace exists but btnSubmit does not, id is R.id.btnSubmit when this
            // returns null, and the throw names btnSubmit without searching the rest.
            Button btnSubmit = view.findViewById(R.id.btnSubmit);
            if (btnSubmit != null) {
                id = R.id.company_name;
                TextView companyName = view.findViewById(R.id.company_name);
                if (companyName != null) {
                    // The resource is et_pin while the field is etPin, so a failure here is
                    // reported as et_pin.
                    id = R.id.et_pin;
                    EditText etPin = view.findViewById(R.id.et_pin);
                    if (etPin != null) {
                        // This is a cast, not a lookup, so id keeps R.id.et_pin; a root that is
                        // not a LinearLayout throws ClassCastException rather than the
                        // missing-view message.
                        LinearLayout layoutSignUp = (LinearLayout) view;
                        id = R.id.mainLinearLayout;
                        LinearLayout mainLinearLayout = view.findViewById(R.id.mainLinearLayout);
                        if (mainLinearLayout != null) {
                            // layoutSignUp fills both the root and the layoutSignUp field.
                            return new ActivityPinVerifyBinding(layoutSignUp, Logoplace, btnSubmit, companyName, etPin, layoutSignUp, mainLinearLayout);
                        }
                    }
                }
            }
        }
        // This is reached only when a findViewById returns null. The message names the resource in
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
