/*
 * Binds the gscdd_item_left layout, whose LinearLayout root doubles as llItem, to typed fields,
 * with a single child lookup for tv_xh. With only one id to check, bind throws directly instead of
 * using a labeled block.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class GscddItemLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvXh;

    private GscddItemLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem, @NonNull TextView tvXh) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvXh = tvXh;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull GscddItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull GscddItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root; an attachToParent of true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.gscdd_item_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull GscddItemLeftBinding bind(@NonNull View rootView) {
        // Cast first, so a root of another type throws ClassCastException before tv_xh is even
        // looked up.
        LinearLayout llItem = (LinearLayout) rootView;

        int id = R.id.tv_xh;
        TextView tvXh = ViewBindings.findChildViewById(rootView, id);
        if (tvXh == null) {
            // The message carries the full resource name of tv_xh.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new GscddItemLeftBinding((LinearLayout) rootView, llItem, tvXh);
    }
}
