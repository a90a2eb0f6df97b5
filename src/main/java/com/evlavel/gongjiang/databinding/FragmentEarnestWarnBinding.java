/*
 * Turns the earnest warning layout into an object holding its RelativeLayout root and five child
 * views found by id. inflate creates the tree and passes its root to bind. bind checks the views
 * one after another and builds the instance only when all are present; otherwise it stops at the
 * first gap and throws.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class FragmentEarnestWarnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ivClose, ivWarn, tvContent and tvSure use the same ids as the warn dialog binding's fields;
     * this binding also requires tv_title.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private FragmentEarnestWarnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivWarn, @NonNull TextView tvContent, @NonNull TextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivWarn = ivWarn;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; the caller must add getRoot to a
     * container itself.
     */
    @NonNull
    public static FragmentEarnestWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnestWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind needs in order to cast it to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_earnest_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the written order, so if two ids are missing only the earlier one appears in
     * the message; for example iv_warn is reported before tv_title.
     */
    @NonNull
    public static FragmentEarnestWarnBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_warn;
            ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs after every lookup has passed, so a root of another type throws
            // ClassCastException here rather than the missing-view exception.
            return new FragmentEarnestWarnBinding((RelativeLayout) rootView, ivClose, ivWarn,
                    tvContent, tvSure, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
