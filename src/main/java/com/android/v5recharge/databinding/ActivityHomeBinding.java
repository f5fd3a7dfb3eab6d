/*
 * Binds the activity_home layout, whose root must be a DrawerLayout, to typed fields for eight
 * views found inside it plus the root itself. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks the children up by ID in a fixed order, with one nested null check
 * per view, and builds the binding only after all eight are found. A failed lookup ends the chain
 * and throws, so callers get either a binding with every field set or an exception.
 */
package com.android.v5recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.v5recharge.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final ImageView btnLogout;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout drawer;
    /**
     * drawerLayout refers to the same object as rootView, because bind passes the cast root for
     * both.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView navMenuList;
    @NonNull
    public final ImageView navigationToggle;
    @NonNull
    public final ImageView resellerLogo;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvUserName;

    /**
     * Backs getRoot; it is set once in the constructor and never reassigned.
     */
    private final DrawerLayout rootView;

    /**
     * Stores references only; every check happens in bind, the only caller of this private
     * constructor.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnLogout, @NonNull LinearLayout content, @NonNull LinearLayout drawer, @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView navMenuList, @NonNull ImageView navigationToggle, @NonNull ImageView resellerLogo, @NonNull TextView tvCompanyName, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.content = content;
        this.drawer = drawer;
        this.drawerLayout = drawerLayout;
        this.navMenuList = navMenuList;
        this.navigationToggle = navigationToggle;
        this.resellerLogo = resellerLogo;
        this.tvCompanyName = tvCompanyName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the returned view stands alone until
        // the caller attaches it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False is passed as attachToRoot so the returned view is the DrawerLayout root itself;
        // with true, inflate would return the parent instead of the layout root.
        View root = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, viewGroup must be non-null, or addView throws.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Before each lookup, id is set to the ID about to be searched. If a lookup fails, the
        // thrown message then names that exact resource.
        int id = R.id.btnLogout;
        // findViewById searches the given view and its descendants, so each ID must exist
        // somewhere in the inflated tree.
        ImageView btnLogout = view.findViewById(R.id.btnLogout);
        if (btnLogout != null) {
            id = R.id.content;
            LinearLayout content = view.findViewById(R.id.content);
            if (content != null) {
                id = R.id.drawer;
                LinearLayout drawer = view.findViewById(R.id.drawer);
                if (drawer != null) {
                    // The root is cast rather than searched, and id is left at R.id.drawer; if the
                    // root is not a DrawerLayout this throws ClassCastException, which escapes
                    // without the missing-view message.
                    DrawerLayout drawerLayout = (DrawerLayout) view;
                    id = R.id.navMenuList;
                    // Example: if the layout has no navMenuList, the first three lookups and the
                    // cast succeed, id becomes R.id.navMenuList, this returns null, and control
                    // falls to the throw, so navigationToggle and the later IDs are never
                    // searched.
                    RecyclerView navMenuList = view.findViewById(R.id.navMenuList);
                    if (navMenuList != null) {
                        id = R.id.navigationToggle;
                        ImageView navigationToggle = view.findViewById(R.id.navigationToggle);
                        if (navigationToggle != null) {
                            id = R.id.resellerLogo;
                            ImageView resellerLogo = view.findViewById(R.id.resellerLogo);
                            if (resellerLogo != null) {
                                id = R.id.tvCompanyName;
                                TextView tvCompanyName = view.findViewById(R.id.tvCompanyName);
                                if (tvCompanyName != null) {
                                    id = R.id.tvUserName;
                                    TextView tvUserName = view.findViewById(R.id.tvUserName);
                                    if (tvUserName != null) {
                                        // drawerLayout is passed twice, once as the root and once
                                        // as the drawerLayout field.
                                        return new ActivityHomeBinding(drawerLayout, btnLogout, content, drawer, drawerLayout, navMenuList, navigationToggle, resellerLogo, tvCompanyName, tvUserName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returns null. Because id still holds the ID that
        // failed, the message reports the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
