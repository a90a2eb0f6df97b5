/*
 * Binds the task_service_item layout. inflate builds the tree, and bind collects a
 * MyServiceCerImageView, an ImageView and a ConstraintLayout by id and keeps them beside the root
 * LinearLayout. Every reference is final and set once in the private constructor, so one binding
 * always refers to one inflated tree.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.MyServiceCerImageView;
import com.evlavel.gongjiang.R;

public final class TaskServiceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id iv_detail_cer must be of this class. Otherwise the assignment in bind fails
     * with ClassCastException, because findChildViewById returns whatever type the variable
     * expects through an unchecked cast.
     */
    @NonNull
    public final MyServiceCerImageView ivDetailCer;

    @NonNull
    public final ImageView ivDetailCerClear;

    @NonNull
    public final ConstraintLayout rlDetailCer;

    private TaskServiceItemBinding(@NonNull LinearLayout rootView,
            @NonNull MyServiceCerImageView ivDetailCer, @NonNull ImageView ivDetailCerClear,
            @NonNull ConstraintLayout rlDetailCer) {
        this.rootView = rootView;
        this.ivDetailCer = ivDetailCer;
        this.ivDetailCerClear = ivDetailCerClear;
        this.rlDetailCer = rlDetailCer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root take layout parameters from it. Attaching is done
        // separately with addView, so the root is what reaches bind.
        View root = inflater.inflate(R.layout.task_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskServiceItemBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the exception after the block reports the first missing
        // view. If iv_detail_cer_clear and rl_detail_cer are both absent, only iv_detail_cer_clear
        // is named.
        int id;
        missingId: {
            id = R.id.iv_detail_cer;
            MyServiceCerImageView ivDetailCer = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailCer == null) {
                break missingId;
            }

            id = R.id.iv_detail_cer_clear;
            ImageView ivDetailCerClear = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailCerClear == null) {
                break missingId;
            }

            id = R.id.rl_detail_cer;
            // Found by id like the image views, so it must be a descendant of the root and cannot
            // be the root itself.
            ConstraintLayout rlDetailCer = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailCer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout,
            // even after all three lookups have succeeded.
            return new TaskServiceItemBinding((LinearLayout) rootView, ivDetailCer,
                    ivDetailCerClear, rlDetailCer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
