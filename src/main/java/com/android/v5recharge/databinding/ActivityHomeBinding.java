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

/**
 * View binding for activity_home. Every field is non-null once bind returns, because any missing
 * view makes bind throw instead.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final ImageView btnLogout;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout drawer;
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

    private final DrawerLayout rootView;

    /**
     * Both the root and drawerLayout receive the same DrawerLayout instance, since the layout root
     * is itself the drawer.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout drawerLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull DrawerLayout drawerLayout3, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = drawerLayout2;
        this.btnLogout = imageView;
        this.content = linearLayout;
        this.drawer = linearLayout2;
        this.drawerLayout = drawerLayout3;
        this.navMenuList = recyclerView;
        this.navigationToggle = imageView2;
        this.resellerLogo = imageView3;
        this.tvCompanyName = textView;
        this.tvUserName = textView2;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (z) {
            // If z is true, viewGroup must be non-null, or addView throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Before each lookup, i is set to the ID about to be searched. If a lookup fails, the
        // thrown message then names that exact resource.
        String str = "Missing required view with ID: ";
        int i = R.id.btnLogout;
        ImageView imageView = (ImageView) view.findViewById(R.id.btnLogout);
        if (imageView != null) {
            i = R.id.content;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.content);
            if (linearLayout != null) {
                i = R.id.drawer;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.drawer);
                if (linearLayout2 != null) {
                    // The root is cast rather than looked up, because it is the view passed in. A
                    // different root type gives ClassCastException.
                    DrawerLayout drawerLayout2 = (DrawerLayout) view;
                    i = R.id.navMenuList;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.navMenuList);
                    if (recyclerView != null) {
                        i = R.id.navigationToggle;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.navigationToggle);
                        if (imageView2 != null) {
                            i = R.id.resellerLogo;
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.resellerLogo);
                            if (imageView3 != null) {
                                i = R.id.tvCompanyName;
                                TextView textView = (TextView) view.findViewById(R.id.tvCompanyName);
                                if (textView != null) {
                                    i = R.id.tvUserName;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tvUserName);
                                    if (textView2 != null) {
                                        // drawerLayout2 is passed twice, once as the root and once
                                        // as the drawerLayout field.
                                        return new ActivityHomeBinding(drawerLayout2, imageView, linearLayout, linearLayout2, drawerLayout2, recyclerView, imageView2, imageView3, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returns null. Because i still holds the ID that
        // failed, the message reports the first missing view.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
