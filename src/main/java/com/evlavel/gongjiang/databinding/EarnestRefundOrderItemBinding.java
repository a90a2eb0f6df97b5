/*
 * Holds typed references to the three TextViews of the earnest_refund_order_item layout. inflate
 * produces the view tree, and bind looks up tv_status, tv_task_content and tv_task_id in that
 * order before passing them to the private constructor. No child field stands for the root, so the
 * LinearLayout root is reached only through getRoot. Any missing child makes bind throw a
 * NullPointerException that names it.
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

/**
 * Binding for earnest_refund_order_item: one row of the blocking order list, with task id, task
 * content and status.
 */
public final class EarnestRefundOrderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTaskContent;

    @NonNull
    public final TextView tvTaskId;

    /**
     * Private, so instances come only from bind after all three lookups succeed.
     */
    private EarnestRefundOrderItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvStatus, @NonNull TextView tvTaskContent,
            @NonNull TextView tvTaskId) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTaskContent = tvTaskContent;
        this.tvTaskId = tvTaskId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnestRefundOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent nothing is attached, and the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarnestRefundOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true, so bind receives the row itself
        // rather than the parent.
        View root = inflater.inflate(R.layout.earnest_refund_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EarnestRefundOrderItemBinding bind(@NonNull View rootView) {
        // Lives outside the labelled block so the failed id is still available after a break.
        int id;
        // The first view not found is named in the exception.
        missingId: {
            // Order matters only for the message: with both tv_status and tv_task_id missing,
            // tv_status is the one named.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_task_content;
            TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskContent == null) {
                break missingId;
            }

            id = R.id.tv_task_id;
            TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskId == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after the lookups, so a missing view is
            // reported before any type mismatch of the root.
            return new EarnestRefundOrderItemBinding((LinearLayout) rootView, tvStatus,
                    tvTaskContent, tvTaskId);
        }
        // Reached only through a break; the id is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
