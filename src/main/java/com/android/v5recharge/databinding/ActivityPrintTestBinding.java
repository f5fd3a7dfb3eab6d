/*
 * Binds the activity_print_test layout, whose root must be a ConstraintLayout, to two Buttons.
 * inflate inflates the layout and passes its root to bind. bind looks up pairUnPair and then
 * printBtn and builds the binding only if both are found. A missing button causes a
 * NullPointerException naming its resource.
 */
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

public final class ActivityPrintTestBinding implements ViewBinding {
    @NonNull
    public final Button pairUnPair;
    @NonNull
    public final Button printBtn;

    private final ConstraintLayout rootView;

    /**
     * Only bind calls this private constructor, after both buttons are found.
     */
    private ActivityPrintTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button pairUnPair, @NonNull Button printBtn) {
        this.rootView = rootView;
        this.pairUnPair = pairUnPair;
        this.printBtn = printBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPrintTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPrintTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the ConstraintLayout root that bind casts.
        View root = layoutInflater.inflate(R.layout.activity_print_test, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrintTestBinding bind(@NonNull View view) {
        // id is updated before each lookup so the thrown message names the missing button.
        int id = R.id.pairUnPair;
        Button pairUnPair = view.findViewById(R.id.pairUnPair);
        if (pairUnPair != null) {
            // Example: a layout with pairUnPair but no printBtn sets id to R.id.printBtn here, the
            // lookup returns null, and the throw names printBtn.
            id = R.id.printBtn;
            Button printBtn = view.findViewById(R.id.printBtn);
            if (printBtn != null) {
                // The root is cast last, so a root that is not a ConstraintLayout throws
                // ClassCastException even after both lookups succeed.
                return new ActivityPrintTestBinding((ConstraintLayout) view, pairUnPair, printBtn);
            }
        }
        // This is reached only when either button is missing. The message names the resource held
        // in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
