/*
 * Binds the market screen layout, whose root is a LinearLayout, to seven typed child views, among
 * them a RefreshView, a RecyclerView, a ProgressBar and two TextViews. Both inflate overloads
 * produce the detached tree and pass its root to bind. bind finds each view by id in a fixed order
 * and builds the instance only when none is missing.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

public final class FragmentMarketBinding implements ViewBinding {
    /**
     * The LinearLayout root returned by getRoot; here the RefreshView is a child of it, whereas in
     * the home binding the RefreshView is the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMarketFilter;

    @NonNull
    public final LinearLayout llMarketFilter;

    /**
     * pbMarketProgressBar and tvNoData are only bound; nothing here sets whether either is
     * visible.
     */
    @NonNull
    public final ProgressBar pbMarketProgressBar;

    @NonNull
    public final RecyclerView rvMarketRecyclerView;

    @NonNull
    public final RefreshView smartRefreshLayout;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvNoData;

    private FragmentMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarketFilter,
            @NonNull LinearLayout llMarketFilter, @NonNull ProgressBar pbMarketProgressBar,
            @NonNull RecyclerView rvMarketRecyclerView, @NonNull RefreshView smartRefreshLayout,
            @NonNull TextView tvFilter, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivMarketFilter = ivMarketFilter;
        this.llMarketFilter = llMarketFilter;
        this.pbMarketProgressBar = pbMarketProgressBar;
        this.rvMarketRecyclerView = rvMarketRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFilter = tvFilter;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and false, so the root's XML
     * layout params are not applied until it is placed in a container.
     */
    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        // attachToParent true needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fields are resolved in the written order, ending with tv_no_data; the first null lookup
     * stops the search, so later ids are never looked up.
     */
    @NonNull
    public static FragmentMarketBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_market_filter;
            ImageView ivMarketFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketFilter == null) {
                break missingId;
            }

            id = R.id.ll_market_filter;
            LinearLayout llMarketFilter = ViewBindings.findChildViewById(rootView, id);
            if (llMarketFilter == null) {
                break missingId;
            }

            id = R.id.pb_market_progressBar;
            ProgressBar pbMarketProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbMarketProgressBar == null) {
                break missingId;
            }

            id = R.id.rv_market_recyclerView;
            RecyclerView rvMarketRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvMarketRecyclerView == null) {
                break missingId;
            }

            // findChildViewById can match the RefreshView here because it sits below the
            // LinearLayout root; the lookup would return null if the refresh view were the root
            // itself.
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

            // All seven lookups have passed; the cast to LinearLayout throws ClassCastException if
            // bind was given a root of another type.
            return new FragmentMarketBinding((LinearLayout) rootView, ivMarketFilter,
                    llMarketFilter, pbMarketProgressBar, rvMarketRecyclerView, smartRefreshLayout,
                    tvFilter, tvNoData);
        }
        // Converts the saved numeric id to its resource name, for example one ending in
        // id/smartRefreshLayout, so the error shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
