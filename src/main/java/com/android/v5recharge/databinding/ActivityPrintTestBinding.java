package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

/**
 * View binding for activity_print_test, holding two required buttons under a ConstraintLayout
 * root.
 */
public final class ActivityPrintTestBinding implements ViewBinding {
    @NonNull
    public final Button pairUnPair;
    @NonNull
    public final Button printBtn;

    private final ConstraintLayout rootView;

    private ActivityPrintTestBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2) {
        this.rootView = constraintLayout;
        this.pairUnPair = button;
        this.printBtn = button2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPrintTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityPrintTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_print_test, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPrintTestBinding bind(@NonNull View view) {
        String str = "Missing required view with ID: ";
        // i is updated before each lookup so the thrown message names the missing button.
        int i = R.id.pairUnPair;
        Button button = (Button) view.findViewById(R.id.pairUnPair);
        if (button != null) {
            i = R.id.printBtn;
            Button button2 = (Button) view.findViewById(R.id.printBtn);
            if (button2 != null) {
                // The root is cast only after both buttons are found. A root that is not a
                // ConstraintLayout throws ClassCastException.
                return new ActivityPrintTestBinding((ConstraintLayout) view, button, button2);
            }
        }
        // This is reached only when either button is missing. The message names the resource held
        // in i.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
