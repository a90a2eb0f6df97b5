/*
 * Binds the task_detail_refresh layout: a LinearLayout root with two TextViews under
 * R.id.tv_confirm and R.id.tv_refresh. bind fetches tv_confirm first and tv_refresh second, and
 * builds the binding only if both exist. Otherwise it throws with the missing id's resource name.
 * inflate produces the tree and defers to bind.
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

public final class TaskDetailRefreshBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvRefresh;

    /**
     * Both views are TextViews, so swapping tvConfirm and tvRefresh in a call here would compile
     * and quietly exchange the two fields.
     */
    private TaskDetailRefreshBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
            @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_detail_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailRefreshBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // If only tv_refresh is absent, this lookup succeeds, id is then set to
            // R.id.tv_refresh, and the error names tv_refresh. If both are absent, the break comes
            // here and the error names tv_confirm.
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            return new TaskDetailRefreshBinding((LinearLayout) rootView, tvConfirm, tvRefresh);
        }
        // Runs only after a break, so id holds the id whose view was searched for and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
