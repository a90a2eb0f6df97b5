/*
 * Binds transaction_item_skjl: a root LinearLayout holding one ImageView and four TextViews.
 * inflate builds the tree and hands the root to bind. bind finds each child by id, reuses the root
 * as llItem, and builds the holder only when every lookup succeeds. Otherwise it throws an
 * exception naming the first missing id.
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

public final class TransactionItemSkjlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDdzy;

    /**
     * The same object as rootView. It comes from casting the root in bind, not from a lookup, so
     * it is never reported as missing.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvDdzy;

    @NonNull
    public final TextView tvJyh;

    @NonNull
    public final TextView tvLx;

    @NonNull
    public final TextView tvSj;

    private TransactionItemSkjlBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDdzy, @NonNull LinearLayout llItem, @NonNull TextView tvDdzy,
            @NonNull TextView tvJyh, @NonNull TextView tvLx, @NonNull TextView tvSj) {
        this.rootView = rootView;
        this.ivDdzy = ivDdzy;
        this.llItem = llItem;
        this.tvDdzy = tvDdzy;
        this.tvJyh = tvJyh;
        this.tvLx = tvLx;
        this.tvSj = tvSj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionItemSkjlBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not applied. Prefer the
        // three-argument form for list rows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionItemSkjlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflated item root, not the parent, is what bind
        // receives. Attaching is done by addView when requested.
        View root = inflater.inflate(R.layout.transaction_item_skjl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionItemSkjlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order, so a missing iv_ddzy is reported before any of the text
            // views are checked.
            id = R.id.iv_ddzy;
            ImageView ivDdzy = ViewBindings.findChildViewById(rootView, id);
            if (ivDdzy == null) {
                break missingId;
            }

            // The root itself fills llItem because findChildViewById searches only descendants.
            // This cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llItem = (LinearLayout) rootView;

            // Each following step sets id before searching, so a break always leaves the id of the
            // view that was not found.
            id = R.id.tv_ddzy;
            TextView tvDdzy = ViewBindings.findChildViewById(rootView, id);
            if (tvDdzy == null) {
                break missingId;
            }

            id = R.id.tv_jyh;
            TextView tvJyh = ViewBindings.findChildViewById(rootView, id);
            if (tvJyh == null) {
                break missingId;
            }

            id = R.id.tv_lx;
            TextView tvLx = ViewBindings.findChildViewById(rootView, id);
            if (tvLx == null) {
                break missingId;
            }

            id = R.id.tv_sj;
            TextView tvSj = ViewBindings.findChildViewById(rootView, id);
            if (tvSj == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. rootView and llItem are passed as
            // the same object.
            return new TransactionItemSkjlBinding((LinearLayout) rootView, ivDdzy, llItem, tvDdzy,
                    tvJyh, tvLx, tvSj);
        }
        // Builds the message from the resource name of the last id tried, such as the name ending
        // in id/tv_lx when only tv_lx is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
