/*
 * Binds the views of the gscdd_activity layout, whose root is a RelativeLayout, to typed fields.
 * The inflate overloads build the layout and pass its root to bind. bind looks up thirteen child
 * ids in a fixed order and throws on the first one not found; only then does it cast the root and
 * call the private constructor. Every instance therefore holds a non-null view for each field,
 * fixed for its lifetime.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.evlavel.gongjiang.R;

public final class GscddActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. rlTop is a separate child found by id, not this root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CoordinatorLayout clTitleContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContainerLeft;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final NestedScrollView nsvMyTask;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvRecyclerView;

    @NonNull
    public final RecyclerView rvRecyclerViewLeft;

    @NonNull
    public final RefreshView smartRefreshLayout;

    @NonNull
    public final SyncHorizontalScrollView syncHorizontalScrollView1;

    @NonNull
    public final SyncHorizontalScrollView syncHorizontalScrollView2;

    @NonNull
    public final TextView tvNoData;

    /**
     * rvRecyclerView and rvRecyclerViewLeft share a type, as do the two SyncHorizontalScrollView
     * fields, so only the argument order in bind keeps each paired with its own id.
     */
    private GscddActivityBinding(@NonNull RelativeLayout rootView, @NonNull CoordinatorLayout clTitleContent,
            @NonNull ImageView ivBack, @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainerLeft,
            @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsvMyTask, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvRecyclerView, @NonNull RecyclerView rvRecyclerViewLeft,
            @NonNull RefreshView smartRefreshLayout, @NonNull SyncHorizontalScrollView syncHorizontalScrollView1,
            @NonNull SyncHorizontalScrollView syncHorizontalScrollView2, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.clTitleContent = clTitleContent;
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.llContainerLeft = llContainerLeft;
        this.llTitle = llTitle;
        this.nsvMyTask = nsvMyTask;
        this.rlTop = rlTop;
        this.rvRecyclerView = rvRecyclerView;
        this.rvRecyclerViewLeft = rvRecyclerViewLeft;
        this.smartRefreshLayout = smartRefreshLayout;
        this.syncHorizontalScrollView1 = syncHorizontalScrollView1;
        this.syncHorizontalScrollView2 = syncHorizontalScrollView2;
        this.tvNoData = tvNoData;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static @NonNull GscddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull GscddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself.
        // Attaching is done by hand below when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.gscdd_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first lookup that returns null decides the error: with both rl_top and tv_no_data
     * missing, the message names rl_top, which is checked first.
     */
    public static @NonNull GscddActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so it names the failed one once the block is left by
        // break.
        int id;
        missingId: {
            id = R.id.cl_title_content;
            // The generic result is cast at this assignment, so a view of another type with this
            // id throws ClassCastException rather than the missing-id error.
            CoordinatorLayout clTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (clTitleContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_container_left;
            LinearLayout llContainerLeft = ViewBindings.findChildViewById(rootView, id);
            if (llContainerLeft == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.nsv_my_task;
            NestedScrollView nsvMyTask = ViewBindings.findChildViewById(rootView, id);
            if (nsvMyTask == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_recyclerView;
            RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerView == null) {
                break missingId;
            }

            id = R.id.rv_recyclerView_left;
            RecyclerView rvRecyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvRecyclerViewLeft == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.syncHorizontalScrollView1;
            SyncHorizontalScrollView syncHorizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (syncHorizontalScrollView1 == null) {
                break missingId;
            }

            id = R.id.syncHorizontalScrollView2;
            SyncHorizontalScrollView syncHorizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (syncHorizontalScrollView2 == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after all thirteen lookups, so a wrong root type is
            // reported as ClassCastException only when every child was found.
            return new GscddActivityBinding((RelativeLayout) rootView, clTitleContent, ivBack, llContainer,
                    llContainerLeft, llTitle, nsvMyTask, rlTop, rvRecyclerView, rvRecyclerViewLeft, smartRefreshLayout,
                    syncHorizontalScrollView1, syncHorizontalScrollView2, tvNoData);
        }
        // Reached only through break; the full resource name, ending in a form such as
        // ":id/rl_top", is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
