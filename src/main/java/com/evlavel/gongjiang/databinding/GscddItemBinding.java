/*
 * Binds the views of the gscdd_item layout to typed fields. bind looks up seven child ids in order
 * and throws a NullPointerException naming the first one missing. llItem is not looked up: it is
 * the root itself, so llItem and getRoot return the same LinearLayout.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class GscddItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivZt;

    /**
     * The same object as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvDdje;

    @NonNull
    public final TextView tvDhsj;

    @NonNull
    public final TextView tvLx;

    @NonNull
    public final TextView tvSl;

    @NonNull
    public final TextView tvSpmc;

    @NonNull
    public final TextView tvZt;

    private GscddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZt, @NonNull LinearLayout llItem,
            @NonNull TextView tvDdje, @NonNull TextView tvDhsj, @NonNull TextView tvLx, @NonNull TextView tvSl,
            @NonNull TextView tvSpmc, @NonNull TextView tvZt) {
        this.rootView = rootView;
        this.ivZt = ivZt;
        this.llItem = llItem;
        this.tvDdje = tvDdje;
        this.tvDhsj = tvDhsj;
        this.tvLx = tvLx;
        this.tvSl = tvSl;
        this.tvSpmc = tvSpmc;
        this.tvZt = tvZt;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull GscddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static @NonNull GscddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return this layout's own root, which bind needs; the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.gscdd_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull GscddItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_zt;
            ImageView ivZt = ViewBindings.findChildViewById(rootView, id);
            if (ivZt == null) {
                break missingId;
            }

            // This cast runs after the iv_zt lookup but before the rest, so a root that is not a
            // LinearLayout throws ClassCastException only if iv_zt was found.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_ddje;
            TextView tvDdje = ViewBindings.findChildViewById(rootView, id);
            if (tvDdje == null) {
                break missingId;
            }

            id = R.id.tv_dhsj;
            TextView tvDhsj = ViewBindings.findChildViewById(rootView, id);
            if (tvDhsj == null) {
                break missingId;
            }

            id = R.id.tv_lx;
            TextView tvLx = ViewBindings.findChildViewById(rootView, id);
            if (tvLx == null) {
                break missingId;
            }

            id = R.id.tv_sl;
            TextView tvSl = ViewBindings.findChildViewById(rootView, id);
            if (tvSl == null) {
                break missingId;
            }

            id = R.id.tv_spmc;
            TextView tvSpmc = ViewBindings.findChildViewById(rootView, id);
            if (tvSpmc == null) {
                break missingId;
            }

            id = R.id.tv_zt;
            TextView tvZt = ViewBindings.findChildViewById(rootView, id);
            if (tvZt == null) {
                break missingId;
            }

            // rootView is cast again here; both casts yield the same object, so llItem and
            // rootView stay identical.
            return new GscddItemBinding((LinearLayout) rootView, ivZt, llItem, tvDdje, tvDhsj, tvLx, tvSl, tvSpmc,
                    tvZt);
        }
        // Reached only after a break, with id holding the failed lookup; for example, a missing
        // tv_sl yields a message ending in ":id/tv_sl".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
