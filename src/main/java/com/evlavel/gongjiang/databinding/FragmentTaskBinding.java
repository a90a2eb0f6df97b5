/*
 * Binds the views of the fragment_task layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves eighteen child ids in a fixed order and stops at the first one it cannot find. Only
 * bind calls the private constructor, so every instance holds a non-null view for each field, and
 * all of them are fixed once construction ends.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

public final class FragmentTaskBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind passes in the same object it received, so
     * this is the view that was inflated or handed in.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTaskSearchItem;

    @NonNull
    public final ImageView ivImageTask;

    @NonNull
    public final ImageView ivMarketFilter;

    @NonNull
    public final ImageView ivMarketSort;

    @NonNull
    public final ImageView ivTaskSearchClear;

    @NonNull
    public final LinearLayout llMarketFilter;

    @NonNull
    public final LinearLayout llMarketSort;

    @NonNull
    public final LinearLayout llSortSelect;

    @NonNull
    public final LinearLayout llSortSelectContainer;

    @NonNull
    public final LinearLayout llTaskSearch;

    @NonNull
    public final RecyclerView rvTaskRecyclerView;

    @NonNull
    public final RefreshView smartRefreshLayout;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTaskSearch;

    @NonNull
    public final TextView tvTaskSearchItem;

    @NonNull
    public final View viewSortSelect;

    /**
     * Private so that bind is the only way in. The parameter order must match the argument list
     * built in bind, because neighbours such as ivMarketFilter and ivMarketSort share a type, and
     * a swap would compile but wire the wrong view.
     */
    private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTaskSearchItem,
            @NonNull ImageView ivImageTask, @NonNull ImageView ivMarketFilter, @NonNull ImageView ivMarketSort,
            @NonNull ImageView ivTaskSearchClear, @NonNull LinearLayout llMarketFilter,
            @NonNull LinearLayout llMarketSort, @NonNull LinearLayout llSortSelect,
            @NonNull LinearLayout llSortSelectContainer, @NonNull LinearLayout llTaskSearch,
            @NonNull RecyclerView rvTaskRecyclerView, @NonNull RefreshView smartRefreshLayout,
            @NonNull TextView tvFilter, @NonNull TextView tvNoData, @NonNull TextView tvSort,
            @NonNull TextView tvTaskSearch, @NonNull TextView tvTaskSearchItem, @NonNull View viewSortSelect) {
        this.rootView = rootView;
        this.clTaskSearchItem = clTaskSearchItem;
        this.ivImageTask = ivImageTask;
        this.ivMarketFilter = ivMarketFilter;
        this.ivMarketSort = ivMarketSort;
        this.ivTaskSearchClear = ivTaskSearchClear;
        this.llMarketFilter = llMarketFilter;
        this.llMarketSort = llMarketSort;
        this.llSortSelect = llSortSelect;
        this.llSortSelectContainer = llSortSelectContainer;
        this.llTaskSearch = llTaskSearch;
        this.rvTaskRecyclerView = rvTaskRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFilter = tvFilter;
        this.tvNoData = tvNoData;
        this.tvSort = tvSort;
        this.tvTaskSearch = tvTaskSearch;
        this.tvTaskSearchItem = tvTaskSearchItem;
        this.viewSortSelect = viewSortSelect;
    }

    /**
     * Returns the root typed as LinearLayout, narrower than the View the interface asks for, so
     * callers need no cast.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root gets no layout params from a container.
     */
    public static @NonNull FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true needs a non-null parent, because parent.addView is then called
     * directly on it.
     */
    public static @NonNull FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, while false
        // keeps the inflater from attaching it. Attaching is done by hand below, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. For example, if both
     * iv_market_filter and tv_sort are absent, only iv_market_filter is reported, because it is
     * checked earlier.
     */
    public static @NonNull FragmentTaskBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id that failed.
        int id;
        // Any null lookup leaves this block with break, skipping the constructor and falling
        // through to the error code after it; the block otherwise ends only by returning.
        missingId: {
            id = R.id.cl_task_search_item;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view of another type carrying this id throws ClassCastException here
            // rather than the missing-id error.
            ConstraintLayout clTaskSearchItem = ViewBindings.findChildViewById(rootView, id);
            if (clTaskSearchItem == null) {
                break missingId;
            }

            id = R.id.iv_image_task;
            ImageView ivImageTask = ViewBindings.findChildViewById(rootView, id);
            if (ivImageTask == null) {
                break missingId;
            }

            id = R.id.iv_market_filter;
            ImageView ivMarketFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketFilter == null) {
                break missingId;
            }

            id = R.id.iv_market_sort;
            ImageView ivMarketSort = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketSort == null) {
                break missingId;
            }

            id = R.id.iv_task_search_clear;
            ImageView ivTaskSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskSearchClear == null) {
                break missingId;
            }

            id = R.id.ll_market_filter;
            LinearLayout llMarketFilter = ViewBindings.findChildViewById(rootView, id);
            if (llMarketFilter == null) {
                break missingId;
            }

            id = R.id.ll_market_sort;
            LinearLayout llMarketSort = ViewBindings.findChildViewById(rootView, id);
            if (llMarketSort == null) {
                break missingId;
            }

            id = R.id.ll_sort_select;
            LinearLayout llSortSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSortSelect == null) {
                break missingId;
            }

            id = R.id.ll_sort_select_container;
            LinearLayout llSortSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSortSelectContainer == null) {
                break missingId;
            }

            id = R.id.ll_task_search;
            LinearLayout llTaskSearch = ViewBindings.findChildViewById(rootView, id);
            if (llTaskSearch == null) {
                break missingId;
            }

            id = R.id.rv_task_recyclerView;
            RecyclerView rvTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvTaskRecyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_task_search;
            TextView tvTaskSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskSearch == null) {
                break missingId;
            }

            id = R.id.tv_task_search_item;
            TextView tvTaskSearchItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskSearchItem == null) {
                break missingId;
            }

            // Declared as a plain View, so a view of any type with this id is accepted.
            id = R.id.view_sort_select;
            View viewSortSelect = ViewBindings.findChildViewById(rootView, id);
            if (viewSortSelect == null) {
                break missingId;
            }

            // The root cast happens only after all eighteen lookups succeed, so a root that is not
            // a LinearLayout fails with ClassCastException instead of a missing-id message.
            return new FragmentTaskBinding((LinearLayout) rootView, clTaskSearchItem, ivImageTask, ivMarketFilter,
                    ivMarketSort, ivTaskSearchClear, llMarketFilter, llMarketSort, llSortSelect, llSortSelectContainer,
                    llTaskSearch, rvTaskRecyclerView, smartRefreshLayout, tvFilter, tvNoData, tvSort, tvTaskSearch,
                    tvTaskSearchItem, viewSortSelect);
        }
        // getResourceName gives the full package:type/entry form, so a missing tv_sort yields a
        // message ending in ":id/tv_sort".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
