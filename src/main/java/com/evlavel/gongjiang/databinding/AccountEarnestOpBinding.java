/*
 * Holds typed references to the views of the account_earnest_op layout: three TextViews inside a
 * LinearLayout root. inflate builds the view tree and passes it to bind, which finds each child by
 * id and hands them to the private constructor. llEarnestOp and getRoot refer to the same root
 * object. If any child is absent, bind throws a NullPointerException naming the first id it failed
 * to find, so no partly filled binding is ever returned.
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
 * Binding for account_earnest_op. llEarnestOp and the root are the same LinearLayout.
 */
public final class AccountEarnestOpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEarnestOp;

    @NonNull
    public final TextView tvComplement;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding is created only by bind once all three TextViews were found.
     */
    private AccountEarnestOpBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEarnestOp, @NonNull TextView tvComplement,
            @NonNull TextView tvReturn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llEarnestOp = llEarnestOp;
        this.tvComplement = tvComplement;
        this.tvReturn = tvReturn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountEarnestOpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountEarnestOpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the returned view is the
        // layout's own root, which bind needs; the parent is still used for layout params.
        View root = inflater.inflate(R.layout.account_earnest_op, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountEarnestOpBinding bind(@NonNull View rootView) {
        // The root itself is ll_earnest_op.
        LinearLayout llEarnestOp = (LinearLayout) rootView;

        // Kept outside the labelled block so the id of the failed lookup is still known after the
        // break.
        int id;
        // The first view not found is named in the exception.
        missingId: {
            id = R.id.tv_complement;
            TextView tvComplement = ViewBindings.findChildViewById(rootView, id);
            if (tvComplement == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when tv_complement, tv_return and tv_title were all found; the same
            // rootView fills both the root and llEarnestOp.
            return new AccountEarnestOpBinding((LinearLayout) rootView, llEarnestOp, tvComplement,
                    tvReturn, tvTitle);
        }
        // Reached only by a break; the numeric id is turned back into its resource name so the
        // message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
