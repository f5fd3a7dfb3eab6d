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
 * View binding for activity_pin_verify. Every field is non-null after a successful bind.
 */
public final class ActivityPinVerifyBinding implements ViewBinding {
    @NonNull
    public final ImageView Logoplace;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final EditText etPin;
    @NonNull
    public final LinearLayout layoutSignUp;
    @NonNull
    public final LinearLayout mainLinearLayout;

    private final LinearLayout rootView;

    /**
     * The root and layoutSignUp are the same LinearLayout.
     */
    private ActivityPinVerifyBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull Button button, @NonNull TextView textView, @NonNull EditText editText, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.Logoplace = imageView;
        this.btnSubmit = button;
        this.companyName = textView;
        this.etPin = editText;
        this.layoutSignUp = linearLayout2;
        this.mainLinearLayout = linearLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPinVerifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPinVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_pin_verify, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPinVerifyBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // i holds the ID of the current lookup, so the exception names whichever view was missing
        // first.
        int i = R.id.Logoplace;
        ImageView imageView = (ImageView) view.findViewById(R.id.Logoplace);
        if (imageView != null) {
            i = R.id.btnSubmit;
            Button button = (Button) view.findViewById(R.id.btnSubmit);
            if (button != null) {
                i = R.id.company_name;
                TextView textView = (TextView) view.findViewById(R.id.company_name);
                if (textView != null) {
                    i = R.id.et_pin;
                    EditText editText = (EditText) view.findViewById(R.id.et_pin);
                    if (editText != null) {
                        // The root serves as layoutSignUp without any lookup. A root that is not a
                        // LinearLayout throws ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = R.id.mainLinearLayout;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.mainLinearLayout);
                        if (linearLayout2 != null) {
                            // linearLayout fills both the root and layoutSignUp.
                            return new ActivityPinVerifyBinding(linearLayout, imageView, button, textView, editText, linearLayout, linearLayout2);
                        }
                    }
                }
            }
        }
        // This is reached only when a findViewById returns null. The message names the resource in
        // i.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
