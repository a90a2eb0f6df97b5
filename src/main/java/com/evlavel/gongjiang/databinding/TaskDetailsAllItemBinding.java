/*
 * Binds the task_details_all_item layout to typed references. The inflate methods build the view
 * tree and pass its root to bind. bind looks up five TextView descendants by id and wraps them,
 * together with the root LinearLayout, in a holder whose fields cannot be reassigned. Callers read
 * the public fields instead of calling findViewById each time. A layout that lacks any of the ids
 * fails inside bind rather than when the view is first used.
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

public final class TaskDetailsAllItemBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a layout with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTaskDetailRequirementsSoftware;

    @NonNull
    public final TextView tvTaskDetailsAllItemPrecision;

    @NonNull
    public final TextView tvTaskDetailsAllItemSize;

    @NonNull
    public final TextView tvTaskDetailsAllItemTitle;

    @NonNull
    public final TextView tvTaskDetailsAllItemType;

    /**
     * Private, so an instance can only come from bind, which checks that every argument was found
     * in the same tree before calling it.
     */
    private TaskDetailsAllItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTaskDetailRequirementsSoftware,
            @NonNull TextView tvTaskDetailsAllItemPrecision, @NonNull TextView tvTaskDetailsAllItemSize,
            @NonNull TextView tvTaskDetailsAllItemTitle, @NonNull TextView tvTaskDetailsAllItemType) {
        this.rootView = rootView;
        this.tvTaskDetailRequirementsSoftware = tvTaskDetailRequirementsSoftware;
        this.tvTaskDetailsAllItemPrecision = tvTaskDetailsAllItemPrecision;
        this.tvTaskDetailsAllItemSize = tvTaskDetailsAllItemSize;
        this.tvTaskDetailsAllItemTitle = tvTaskDetailsAllItemTitle;
        this.tvTaskDetailsAllItemType = tvTaskDetailsAllItemType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so LayoutInflater has no container to create layout parameters for the
     * root, and the root's layout_ attributes from XML are not applied.
     */
    @NonNull
    public static TaskDetailsAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the returned view is the item root and not the
     * parent, and bind always receives that root. It then adds the root to the parent itself when
     * asked. Passing attachToParent true with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static TaskDetailsAllItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_details_all_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailsAllItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Lookups run in field order and stop at the first missing view. For example, if both the
        // precision and title views are absent, only tv_task_details_all_item_precision is
        // reported.
        missingId: {
            id = R.id.tv_task_detail_requirements_software;
            TextView tvTaskDetailRequirementsSoftware = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailRequirementsSoftware == null) {
                break missingId;
            }

            id = R.id.tv_task_details_all_item_precision;
            TextView tvTaskDetailsAllItemPrecision = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailsAllItemPrecision == null) {
                break missingId;
            }

            id = R.id.tv_task_details_all_item_size;
            TextView tvTaskDetailsAllItemSize = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailsAllItemSize == null) {
                break missingId;
            }

            id = R.id.tv_task_details_all_item_title;
            TextView tvTaskDetailsAllItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailsAllItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_task_details_all_item_type;
            TextView tvTaskDetailsAllItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailsAllItemType == null) {
                break missingId;
            }

            return new TaskDetailsAllItemBinding((LinearLayout) rootView,
                    tvTaskDetailRequirementsSoftware, tvTaskDetailsAllItemPrecision,
                    tvTaskDetailsAllItemSize, tvTaskDetailsAllItemTitle, tvTaskDetailsAllItemType);
        }
        // getResourceName returns the package:type/entry form. A missing size view therefore gives
        // a message ending in id/tv_task_details_all_item_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
