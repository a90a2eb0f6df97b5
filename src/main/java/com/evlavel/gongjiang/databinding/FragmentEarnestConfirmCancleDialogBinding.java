/*
 * Holds typed references to the views of the fragment_earnest_confirm_cancle_dialog layout, whose
 * root is a RelativeLayout. inflate creates the tree and passes it to bind. bind looks up
 * iv_close, tv_cancel, tv_content, tv_sure and tv_title in that order and gives them to the
 * private constructor. bind either returns a binding with all five views set or throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * Binding for fragment_earnest_confirm_cancle_dialog: title, content, sure and cancel buttons
 * and a close icon.
 */
public final class FragmentEarnestConfirmCancleDialogBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot can return it without a cast at the call site.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding exists only after bind has found all five views.
     */
    private FragmentEarnestConfirmCancleDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvContent,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnestConfirmCancleDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnestConfirmCancleDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false in every case so bind gets the dialog's own root; a true
        // attachToParent only adds it to the parent afterwards.
        View root = inflater.inflate(R.layout.fragment_earnest_confirm_cancle_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarnestConfirmCancleDialogBinding bind(@NonNull View rootView) {
        // Outside the labelled block so the id of the failed lookup survives the break.
        int id;
        // The first view not found is named in the exception.
        missingId: {
            // If tv_cancel and tv_title are both absent, the break at tv_cancel is taken and
            // tv_title is never checked.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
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

            // The RelativeLayout cast runs only once all five views exist; no field here stands
            // for the root.
            return new FragmentEarnestConfirmCancleDialogBinding((RelativeLayout) rootView,
                    ivClose, tvCancel, tvContent, tvSure, tvTitle);
        }
        // Only reached by a break; the numeric id becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
