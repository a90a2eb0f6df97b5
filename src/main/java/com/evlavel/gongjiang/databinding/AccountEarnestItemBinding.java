/*
 * Holds typed references to the views of the account_earnest_item layout so a caller can fill one
 * item without repeated lookups. inflate builds the view tree and passes it to bind, which finds
 * each required child by id and hands them to the private constructor. getRoot returns the same
 * LinearLayout that also fills llEarnestItem. If a child is absent, bind throws a
 * NullPointerException naming that id, so a binding exists only when all six children were found.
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

/**
 * Binding for account_earnest_item. llEarnestItem and the root are the same LinearLayout.
 */
public final class AccountEarnestItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llEarnestItem;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDeduction;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind after every child view has been found.
     */
    private AccountEarnestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llEarnestItem, @NonNull TextView tvAmount,
            @NonNull TextView tvDeduction, @NonNull TextView tvOrder, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.llEarnestItem = llEarnestItem;
        this.tvAmount = tvAmount;
        this.tvDeduction = tvDeduction;
        this.tvOrder = tvOrder;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountEarnestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountEarnestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, and the view is added
        // afterwards. The parent still supplies layout params, and bind gets the inflated root;
        // inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.account_earnest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountEarnestItemBinding bind(@NonNull View rootView) {
        // The root itself is ll_earnest_item.
        LinearLayout llEarnestItem = (LinearLayout) rootView;

        // Declared outside the labelled block so its last value survives the break and can be
        // turned into a resource name below.
        int id;
        // The first view not found is named in the exception.
        missingId: {
            id = R.id.iv_status;
            // findChildViewById looks for the id below the root and yields null when it is absent
            // rather than throwing; that null is what drives each break.
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_deduction;
            TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
            if (tvDeduction == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; rootView is passed twice, once as the
            // root and once as llEarnestItem.
            return new AccountEarnestItemBinding((LinearLayout) rootView, ivStatus, llEarnestItem,
                    tvAmount, tvDeduction, tvOrder, tvTime, tvType);
        }
        // Reached only through a break; getResourceName turns the numeric id back into a name of
        // the form package:id/tv_time for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
