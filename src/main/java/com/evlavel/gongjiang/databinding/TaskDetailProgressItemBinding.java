/*
 * Binds task_detail_progress_item, a LinearLayout with seven required children: three TextViews,
 * an ImageView, a FrameLayout and two plain Views. bind looks them up one by one in a fixed order
 * and stops at the first that is absent, reporting its id. Only a complete set reaches the private
 * constructor. inflate builds the tree and defers to bind, so a binding from either entry point
 * holds all seven views non-null.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailProgressItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView progressDate;

    @NonNull
    public final ImageView progressIcon;

    @NonNull
    public final FrameLayout progressIconLayout;

    /**
     * Declared as plain View, so any widget under this id is accepted, and callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View progressIconLeft;

    @NonNull
    public final View progressIconRight;

    @NonNull
    public final TextView progressNum;

    @NonNull
    public final TextView progressTitle;

    /**
     * Parameters arrive in the same order as the lookups in bind. Swapping two arguments of the
     * same type, such as progressNum and progressTitle, would still compile but bind each field to
     * the other's view.
     */
    private TaskDetailProgressItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView progressDate, @NonNull ImageView progressIcon,
            @NonNull FrameLayout progressIconLayout, @NonNull View progressIconLeft,
            @NonNull View progressIconRight, @NonNull TextView progressNum,
            @NonNull TextView progressTitle) {
        this.rootView = rootView;
        this.progressDate = progressDate;
        this.progressIcon = progressIcon;
        this.progressIconLayout = progressIconLayout;
        this.progressIconLeft = progressIconLeft;
        this.progressIconRight = progressIconRight;
        this.progressNum = progressNum;
        this.progressTitle = progressTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root are not turned into layout
        // parameters. Use the three-argument overload when the row will go into a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_detail_progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailProgressItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in the order progressDate, progressIcon, progressIconLayout,
            // progressIconLeft, progressIconRight, progressNum, progressTitle. If progressIcon and
            // progressTitle are both missing, id equals R.id.progressIcon at the break, and the
            // later ids are never searched.
            id = R.id.progressDate;
            TextView progressDate = ViewBindings.findChildViewById(rootView, id);
            if (progressDate == null) {
                break missingId;
            }

            id = R.id.progressIcon;
            ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
            if (progressIcon == null) {
                break missingId;
            }

            id = R.id.progressIconLayout;
            FrameLayout progressIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressIconLayout == null) {
                break missingId;
            }

            id = R.id.progressIconLeft;
            // Because the target type is plain View, this lookup cannot fail on type; only a
            // missing view breaks out.
            View progressIconLeft = ViewBindings.findChildViewById(rootView, id);
            if (progressIconLeft == null) {
                break missingId;
            }

            id = R.id.progressIconRight;
            View progressIconRight = ViewBindings.findChildViewById(rootView, id);
            if (progressIconRight == null) {
                break missingId;
            }

            id = R.id.progressNum;
            TextView progressNum = ViewBindings.findChildViewById(rootView, id);
            if (progressNum == null) {
                break missingId;
            }

            id = R.id.progressTitle;
            TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle == null) {
                break missingId;
            }

            return new TaskDetailProgressItemBinding((LinearLayout) rootView, progressDate,
                    progressIcon, progressIconLayout, progressIconLeft, progressIconRight,
                    progressNum, progressTitle);
        }
        // Reached only through a break, so id is the last one assigned, which is the missing
        // view's id. Its full resource name becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
