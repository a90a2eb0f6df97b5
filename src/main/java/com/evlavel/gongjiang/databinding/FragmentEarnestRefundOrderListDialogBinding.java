/*
 * Inflates the earnest refund order list dialog layout and holds its RelativeLayout root and seven
 * child views in final typed fields, so callers reach them without repeated id searches. Both
 * inflate overloads end in bind. bind looks up each view under the root in a fixed order and calls
 * the private constructor only when every lookup has found something. If a view is absent, no
 * instance is built and an exception names the absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class FragmentEarnestRefundOrderListDialogBinding implements ViewBinding {
    /**
     * The outermost RelativeLayout of the layout, the same view that was handed to bind; getRoot
     * exposes it so a caller can install the whole tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBondClose;

    @NonNull
    public final ImageView ivHead;

    /**
     * Nothing here sets an adapter or layout manager on this list; the owner must add both before
     * it can show any rows.
     */
    @NonNull
    public final RecyclerView rvRecyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTaskContent;

    @NonNull
    public final TextView tvTaskId;

    private FragmentEarnestRefundOrderListDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBondClose, @NonNull ImageView ivHead,
            @NonNull RecyclerView rvRecyclerView, @NonNull TextView tvConfirm,
            @NonNull TextView tvStatus, @NonNull TextView tvTaskContent, @NonNull TextView tvTaskId) {
        this.rootView = rootView;
        this.ivBondClose = ivBondClose;
        this.ivHead = ivHead;
        this.rvRecyclerView = rvRecyclerView;
        this.tvConfirm = tvConfirm;
        this.tvStatus = tvStatus;
        this.tvTaskContent = tvTaskContent;
        this.tvTaskId = tvTaskId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's own
     * layout_ attributes in the XML are dropped until it is added to a parent.
     */
    @NonNull
    public static FragmentEarnestRefundOrderListDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnestRefundOrderListDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout params fit it; attachToRoot stays false so
        // inflate returns the layout's root rather than the parent, and bind receives the right
        // view.
        View root = inflater.inflate(R.layout.fragment_earnest_refund_order_list_dialog, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarnestRefundOrderListDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_bond_close;
            ImageView ivBondClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBondClose == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rv_recyclerView;
            RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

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

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // bind was given a view that is not a RelativeLayout.
            return new FragmentEarnestRefundOrderListDialogBinding((RelativeLayout) rootView,
                    ivBondClose, ivHead, rvRecyclerView, tvConfirm, tvStatus, tvTaskContent,
                    tvTaskId);
        }
        // getResourceName turns the numeric id into a readable name, for example one ending in
        // id/tv_status, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
