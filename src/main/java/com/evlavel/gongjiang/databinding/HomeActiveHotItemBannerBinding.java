/*
 * Binds the home_active_hot_item_banner layout, a FrameLayout root with one ActiveHotImageView
 * child, to typed fields. inflate builds the layout and hands it to bind, which looks up
 * image_active_hot_bg and throws a NullPointerException naming it if absent.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.ActiveHotImageView;
import com.evlavel.gongjiang.R;

public final class HomeActiveHotItemBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Non-null for every instance, since bind throws before constructing when the lookup fails.
     */
    @NonNull
    public final ActiveHotImageView imageActiveHotBg;

    private HomeActiveHotItemBannerBinding(@NonNull FrameLayout rootView,
            @NonNull ActiveHotImageView imageActiveHotBg) {
        this.rootView = rootView;
        this.imageActiveHotBg = imageActiveHotBg;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
        return rootView;
    }

    public static @NonNull HomeActiveHotItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull HomeActiveHotItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below, so the returned view is the FrameLayout root
        // rather than parent; an attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.home_active_hot_item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull HomeActiveHotItemBannerBinding bind(@NonNull View rootView) {
        int id = R.id.image_active_hot_bg;
        // Cast to ActiveHotImageView at this assignment, so a view of another type with this id
        // throws ClassCastException.
        ActiveHotImageView imageActiveHotBg = ViewBindings.findChildViewById(rootView, id);
        if (imageActiveHotBg == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast comes after the child lookup, so a root that is not a FrameLayout surfaces
        // as ClassCastException only when the image view is present.
        return new HomeActiveHotItemBannerBinding((FrameLayout) rootView, imageActiveHotBg);
    }
}
