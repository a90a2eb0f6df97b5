/*
 * Binds the update_dialog layout: a root ConstraintLayout with three TextView descendants,
 * tvAgree, tvDisagree and tvTip. inflate builds the tree and passes the root to bind. bind finds
 * each view by id and either returns a holder with all three views or throws an exception naming
 * the first one missing.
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

public final class UpdateDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the view to hand to the dialog as its content, since the three
     * text views sit beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvTip;

    private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
            @NonNull TextView tvDisagree, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not applied. The dialog window
        // then decides the root's size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root, not the parent, reaches bind. addView is
        // called only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // Holds the id of each lookup as it runs, so after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            // The order is tv_agree, tv_disagree, tv_tip. If several are missing, only the first
            // in this order is reported.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when all three text views were found.
            return new UpdateDialogBinding((ConstraintLayout) rootView, tvAgree, tvDisagree, tvTip);
        }
        // getResourceName turns the stored id into its package:type/entry name. A missing
        // tv_disagree gives a message ending in id/tv_disagree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
