/*
 * Gives the home screen layout a typed handle. Its root is a RefreshView, and twenty-two
 * descendants, from pagers and lists to plain containers, are found by id and held in final
 * fields. inflate builds the tree detached, optionally adds it to a parent, then hands the root to
 * bind. bind checks the ids in a fixed order and casts the root itself for the refresh field. It
 * constructs the instance only when every lookup has produced a view; otherwise it throws, naming
 * the first missing id.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvera.gongjiang.baseview.view.CustomNestedScrollViewBottom;
import com.norvera.gongjiang.baseview.view.HomeSzlpImageView;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The root RefreshView; it is the same object as smartRefreshLayout, so either field reaches
     * it.
     */
    @NonNull
    private final RefreshView rootView;

    @NonNull
    public final LinearLayout contentLayoutType;

    @NonNull
    public final LinearLayout homeActiveDotsLayout;

    @NonNull
    public final ImageView homeActiveIconRight;

    @NonNull
    public final TextView homeActiveText;

    /**
     * There are two ViewPager2 fields, this one and homeTopViewPager; each needs its own adapter
     * from the owner, since none is set here.
     */
    @NonNull
    public final ViewPager2 homeActiveViewPager;

    @NonNull
    public final RecyclerView homeHotTaskHorizontalRecyclerview;

    @NonNull
    public final LinearLayout homeMentorLiveContainer;

    @NonNull
    public final FrameLayout homeSzlpFrameLayout;

    @NonNull
    public final LinearLayout homeSzlpImageContainer;

    /**
     * Typed as the custom HomeSzlpImageView, so the view at this id must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final HomeSzlpImageView homeSzlpImageView1;

    @NonNull
    public final LinearLayout homeTopIndicatorLayout;

    @NonNull
    public final ViewPager2 homeTopViewPager;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewType;

    @NonNull
    public final HorizontalScrollView hsvQbdt;

    @NonNull
    public final ImageView ivHomeMentorLive;

    @NonNull
    public final LinearLayout llAdvertisingContainer;

    @NonNull
    public final LinearLayout llQbdtHorizontalContainer;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlHomeSearch;

    @NonNull
    public final CustomNestedScrollViewBottom scrollViewSzlp;

    /**
     * Declared as plain View, so any view type at this id is accepted; the same holds for
     * trackViewType.
     */
    @NonNull
    public final View sliderViewType;

    /**
     * Not a separate child: bind fills it with the root itself.
     */
    @NonNull
    public final RefreshView smartRefreshLayout;

    @NonNull
    public final View trackViewType;

    /**
     * Takes the root plus twenty-three views in field order; only bind calls it, after every
     * lookup has succeeded.
     */
    private FragmentHomeBinding(@NonNull RefreshView rootView,
            @NonNull LinearLayout contentLayoutType, @NonNull LinearLayout homeActiveDotsLayout,
            @NonNull ImageView homeActiveIconRight, @NonNull TextView homeActiveText,
            @NonNull ViewPager2 homeActiveViewPager,
            @NonNull RecyclerView homeHotTaskHorizontalRecyclerview,
            @NonNull LinearLayout homeMentorLiveContainer,
            @NonNull FrameLayout homeSzlpFrameLayout,
            @NonNull LinearLayout homeSzlpImageContainer,
            @NonNull HomeSzlpImageView homeSzlpImageView1,
            @NonNull LinearLayout homeTopIndicatorLayout, @NonNull ViewPager2 homeTopViewPager,
            @NonNull HorizontalScrollView horizontalScrollViewType,
            @NonNull HorizontalScrollView hsvQbdt, @NonNull ImageView ivHomeMentorLive,
            @NonNull LinearLayout llAdvertisingContainer,
            @NonNull LinearLayout llQbdtHorizontalContainer,
            @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlHomeSearch,
            @NonNull CustomNestedScrollViewBottom scrollViewSzlp, @NonNull View sliderViewType,
            @NonNull RefreshView smartRefreshLayout, @NonNull View trackViewType) {
        this.rootView = rootView;
        this.contentLayoutType = contentLayoutType;
        this.homeActiveDotsLayout = homeActiveDotsLayout;
        this.homeActiveIconRight = homeActiveIconRight;
        this.homeActiveText = homeActiveText;
        this.homeActiveViewPager = homeActiveViewPager;
        this.homeHotTaskHorizontalRecyclerview = homeHotTaskHorizontalRecyclerview;
        this.homeMentorLiveContainer = homeMentorLiveContainer;
        this.homeSzlpFrameLayout = homeSzlpFrameLayout;
        this.homeSzlpImageContainer = homeSzlpImageContainer;
        this.homeSzlpImageView1 = homeSzlpImageView1;
        this.homeTopIndicatorLayout = homeTopIndicatorLayout;
        this.homeTopViewPager = homeTopViewPager;
        this.horizontalScrollViewType = horizontalScrollViewType;
        this.hsvQbdt = hsvQbdt;
        this.ivHomeMentorLive = ivHomeMentorLive;
        this.llAdvertisingContainer = llAdvertisingContainer;
        this.llQbdtHorizontalContainer = llQbdtHorizontalContainer;
        this.relativeLayout = relativeLayout;
        this.rlHomeSearch = rlHomeSearch;
        this.scrollViewSzlp = scrollViewSzlp;
        this.sliderViewType = sliderViewType;
        this.smartRefreshLayout = smartRefreshLayout;
        this.trackViewType = trackViewType;
    }

    /**
     * Returns the RefreshView at the top of the layout, the single view to hand to whatever hosts
     * this layout.
     */
    @Override
    @NonNull
    public RefreshView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, but attachToRoot is false, so the returned
        // view is the RefreshView root that bind expects and not the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Adding the root by hand after inflating gives the same tree as attaching during
        // inflation; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findChildViewById result is assigned to a typed local, so a view whose class does not
     * match throws ClassCastException at that assignment rather than being reported as missing.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Ids are tried in the order written; if both contentLayoutType and trackViewType were
            // absent, the message would name contentLayoutType, because the first miss ends the
            // search.
            id = R.id.contentLayoutType;
            LinearLayout contentLayoutType = ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutType == null) {
                break missingId;
            }

            id = R.id.home_active_dotsLayout;
            LinearLayout homeActiveDotsLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeActiveDotsLayout == null) {
                break missingId;
            }

            id = R.id.home_active_icon_right;
            ImageView homeActiveIconRight = ViewBindings.findChildViewById(rootView, id);
            if (homeActiveIconRight == null) {
                break missingId;
            }

            id = R.id.home_active_text;
            TextView homeActiveText = ViewBindings.findChildViewById(rootView, id);
            if (homeActiveText == null) {
                break missingId;
            }

            id = R.id.home_active_viewPager;
            ViewPager2 homeActiveViewPager = ViewBindings.findChildViewById(rootView, id);
            if (homeActiveViewPager == null) {
                break missingId;
            }

            // This RecyclerView gets no adapter or layout manager here; the owner must set them.
            id = R.id.home_hot_task_horizontal_recyclerview;
            RecyclerView homeHotTaskHorizontalRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (homeHotTaskHorizontalRecyclerview == null) {
                break missingId;
            }

            id = R.id.home_mentor_live_container;
            LinearLayout homeMentorLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeMentorLiveContainer == null) {
                break missingId;
            }

            id = R.id.home_szlp_frameLayout;
            FrameLayout homeSzlpFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeSzlpFrameLayout == null) {
                break missingId;
            }

            id = R.id.home_szlp_imageContainer;
            LinearLayout homeSzlpImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeSzlpImageContainer == null) {
                break missingId;
            }

            id = R.id.home_szlp_ImageView_1;
            HomeSzlpImageView homeSzlpImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (homeSzlpImageView1 == null) {
                break missingId;
            }

            id = R.id.home_top_indicatorLayout;
            LinearLayout homeTopIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeTopIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.home_top_viewPager;
            ViewPager2 homeTopViewPager = ViewBindings.findChildViewById(rootView, id);
            if (homeTopViewPager == null) {
                break missingId;
            }

            // horizontalScrollViewType, sliderViewType and trackViewType come from separate
            // lookups; only their presence is checked, not how they are arranged in the layout.
            id = R.id.horizontalScrollViewType;
            HorizontalScrollView horizontalScrollViewType = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollViewType == null) {
                break missingId;
            }

            id = R.id.hsv_qbdt;
            HorizontalScrollView hsvQbdt = ViewBindings.findChildViewById(rootView, id);
            if (hsvQbdt == null) {
                break missingId;
            }

            id = R.id.iv_home_mentor_live;
            ImageView ivHomeMentorLive = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeMentorLive == null) {
                break missingId;
            }

            id = R.id.ll_advertising_container;
            LinearLayout llAdvertisingContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAdvertisingContainer == null) {
                break missingId;
            }

            id = R.id.ll_qbdt_horizontal_container;
            LinearLayout llQbdtHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
            if (llQbdtHorizontalContainer == null) {
                break missingId;
            }

            id = R.id.relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rl_home_search;
            RelativeLayout rlHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeSearch == null) {
                break missingId;
            }

            // Typed as CustomNestedScrollViewBottom, so a plain scroll view at this id would fail
            // the cast.
            id = R.id.scrollView_szlp;
            CustomNestedScrollViewBottom scrollViewSzlp = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSzlp == null) {
                break missingId;
            }

            id = R.id.sliderViewType;
            View sliderViewType = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewType == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById walks only the
            // root's children and would not match the root's own id. This cast comes before the
            // trackViewType lookup, so a root that is not a RefreshView throws ClassCastException
            // even when trackViewType exists.
            RefreshView smartRefreshLayout = (RefreshView) rootView;

            // Lookups resume after the root cast; trackViewType is the last id checked.
            id = R.id.trackViewType;
            View trackViewType = ViewBindings.findChildViewById(rootView, id);
            if (trackViewType == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the root field and smartRefreshLayout end up
            // pointing to the same RefreshView.
            return new FragmentHomeBinding((RefreshView) rootView, contentLayoutType,
                    homeActiveDotsLayout, homeActiveIconRight, homeActiveText, homeActiveViewPager,
                    homeHotTaskHorizontalRecyclerview, homeMentorLiveContainer, homeSzlpFrameLayout,
                    homeSzlpImageContainer, homeSzlpImageView1, homeTopIndicatorLayout,
                    homeTopViewPager, horizontalScrollViewType, hsvQbdt, ivHomeMentorLive,
                    llAdvertisingContainer, llQbdtHorizontalContainer, relativeLayout,
                    rlHomeSearch, scrollViewSzlp, sliderViewType, smartRefreshLayout,
                    trackViewType);
        }
        // Reached only by break. The name comes from the id set just before the failed lookup, for
        // example hsv_qbdt when that was the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
