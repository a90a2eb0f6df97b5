/*
 * Wraps R.layout.activity_account_earnest, whose LinearLayout root holds sixteen required views:
 * three ImageViews, six nested LinearLayouts, a RelativeLayout, two RecyclerViews, a RefreshView
 * and three TextViews. inflate builds the tree and passes it to bind. bind resolves each id in a
 * fixed sequence and builds the binding only when all sixteen resolve; otherwise it throws before
 * any binding exists. The fields are final and set once in the private constructor, so any binding
 * that exists has every reference non-null and pointing into the one tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

public final class ActivityAccountEarnestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGljrdd;

  @NonNull
  public final ImageView ivMyDd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerItem;

  @NonNull
  public final LinearLayout llContainerRight;

  @NonNull
  public final LinearLayout llGljrdd;

  @NonNull
  public final LinearLayout llMyDd;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final RecyclerView rvRecyclerViewRight;

  @NonNull
  public final RefreshView smartRefreshLayout;

  @NonNull
  public final TextView tvGljrdd;

  @NonNull
  public final TextView tvMyDd;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameters arrive in the same order as the lookups in bind. Several share a type (six
   * LinearLayouts, three ImageViews, three TextViews), so swapping two of the same type would
   * still compile and can only be caught by comparing both lists.
   */
  private ActivityAccountEarnestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGljrdd, @NonNull ImageView ivMyDd, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerItem, @NonNull LinearLayout llContainerRight,
      @NonNull LinearLayout llGljrdd, @NonNull LinearLayout llMyDd, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRecyclerView,
      @NonNull RecyclerView rvRecyclerViewRight, @NonNull RefreshView smartRefreshLayout,
      @NonNull TextView tvGljrdd, @NonNull TextView tvMyDd, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGljrdd = ivGljrdd;
    this.ivMyDd = ivMyDd;
    this.llContainer = llContainer;
    this.llContainerItem = llContainerItem;
    this.llContainerRight = llContainerRight;
    this.llGljrdd = llGljrdd;
    this.llMyDd = llMyDd;
    this.llTab = llTab;
    this.rlTop = rlTop;
    this.rvRecyclerView = rvRecyclerView;
    this.rvRecyclerViewRight = rvRecyclerViewRight;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGljrdd = tvGljrdd;
    this.tvMyDd = tvMyDd;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEarnestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEarnestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own LinearLayout rather
    // than parent. The optional addView afterwards attaches it, and a true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_account_earnest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEarnestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id, so after a break it holds the failing id, and none of the views
    // found before the failure are kept. For example, if only rv_recyclerView_right is absent, the
    // first eleven lookups succeed, the twelfth breaks out, and the four remaining ids are never
    // searched.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but is of another class throws ClassCastException instead of
      // breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gljrdd;
      ImageView ivGljrdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGljrdd == null) {
        break missingId;
      }

      id = R.id.iv_my_dd;
      ImageView ivMyDd = ViewBindings.findChildViewById(rootView, id);
      if (ivMyDd == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_item;
      LinearLayout llContainerItem = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItem == null) {
        break missingId;
      }

      id = R.id.ll_container_right;
      LinearLayout llContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRight == null) {
        break missingId;
      }

      id = R.id.ll_gljrdd;
      LinearLayout llGljrdd = ViewBindings.findChildViewById(rootView, id);
      if (llGljrdd == null) {
        break missingId;
      }

      id = R.id.ll_my_dd;
      LinearLayout llMyDd = ViewBindings.findChildViewById(rootView, id);
      if (llMyDd == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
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

      id = R.id.rv_recyclerView_right;
      RecyclerView rvRecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerViewRight == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The custom RefreshView is resolved like any other view; only its presence under
      // smart_refresh_layout is checked here.
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_gljrdd;
      TextView tvGljrdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGljrdd == null) {
        break missingId;
      }

      id = R.id.tv_my_dd;
      TextView tvMyDd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDd == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Casting rootView requires the bound tree's root to be a LinearLayout. The found children
      // are passed in lookup order.
      return new ActivityAccountEarnestBinding((LinearLayout) rootView, ivBack, ivGljrdd, ivMyDd,
          llContainer, llContainerItem, llContainerRight, llGljrdd, llMyDd, llTab, rlTop,
          rvRecyclerView, rvRecyclerViewRight, smartRefreshLayout, tvGljrdd, tvMyDd, tvRule);
    }
    // id is the one whose lookup returned null, so the message names exactly that view, e.g.
    // "...com.evlavel.gongjiang:id/tv_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
