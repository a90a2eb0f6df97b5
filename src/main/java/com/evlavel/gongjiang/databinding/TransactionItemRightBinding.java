/*
 * Binds transaction_item_right, a layout rooted in a ConstraintLayout with three TextView
 * descendants. bind uses the root as both rootView and llItem, then looks up tvGlywdd, tvReason
 * and tvTip in that order. It throws an exception naming the first id not found.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TransactionItemRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind fills it by casting the root instead of searching, so it
     * can never be missing.
     */
    @NonNull
    public final ConstraintLayout llItem;

    @NonNull
    public final TextView tvGlywdd;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTip;

    private TransactionItemRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llItem, @NonNull TextView tvGlywdd,
            @NonNull TextView tvReason, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvGlywdd = tvGlywdd;
        this.tvReason = tvReason;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionItemRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionItemRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root take layout parameters from it. The root is added
        // by addView only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.transaction_item_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionItemRightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is reused for llItem because findChildViewById looks only at descendants
            // and would not match the root's own id. This cast is also the first step to fail if
            // the root is not a ConstraintLayout.
            ConstraintLayout llItem = (ConstraintLayout) rootView;

            // From here each lookup overwrites id before searching, so a break leaves the id of
            // the absent view in place.
            id = R.id.tv_glywdd;
            TextView tvGlywdd = ViewBindings.findChildViewById(rootView, id);
            if (tvGlywdd == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new TransactionItemRightBinding((ConstraintLayout) rootView, llItem, tvGlywdd,
                    tvReason, tvTip);
        }
        // id holds whichever of tv_glywdd, tv_reason or tv_tip was checked last, which is the one
        // that was absent. The message uses its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
