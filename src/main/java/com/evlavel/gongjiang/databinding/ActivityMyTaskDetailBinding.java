/*
 * Holds typed references to the views of the activity_my_task_detail layout, so callers reach them
 * as fields instead of repeated ID lookups. A caller gets an instance in one of two ways: from
 * inflate, which builds the layout and passes its root to bind, or from bind on a view tree that
 * already exists. bind looks up every required child by ID in a fixed order. If an ID cannot be
 * found it fails with a NullPointerException naming the first such ID; otherwise it hands all the
 * views to the private constructor. The fields never change after construction, so one instance
 * stays tied to the tree it was bound to.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

/**
 * Implements ViewBinding so generic code can reach the bound tree through getRoot; the constructor
 * is private, so bind is the only way to create an instance.
 */
public final class ActivityMyTaskDetailBinding implements ViewBinding {
  /**
   * The top-level view of the bound layout, exposed only through getRoot; bind gets it by casting
   * the view it was given, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here down is one required child view found by bind; none can be null,
   * because bind throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final HorizontalScrollView hsvTaskTopCouponContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyTaskAi;

  @NonNull
  public final ImageView ivMyTaskDt;

  @NonNull
  public final ImageView ivTaskItemAmount;

  @NonNull
  public final LinearLayout layoutTaskDetailBottom;

  @NonNull
  public final LinearLayout layoutTaskDetailCgSubmit;

  @NonNull
  public final LinearLayout layoutTaskDetailDaojishi;

  @NonNull
  public final LinearLayout layoutTaskDetailDqr;

  @NonNull
  public final LinearLayout layoutTaskDetailFinalAmount;

  @NonNull
  public final LinearLayout layoutTaskDetailMaterial;

  @NonNull
  public final LinearLayout layoutTaskDetailNoLogin;

  @NonNull
  public final LinearLayout layoutTaskDetailNoPermission;

  @NonNull
  public final LinearLayout layoutTaskDetailNotes;

  @NonNull
  public final LinearLayout layoutTaskDetailPingJia;

  @NonNull
  public final LinearLayout layoutTaskDetailProgress;

  @NonNull
  public final LinearLayout layoutTaskDetailRefresh;

  @NonNull
  public final LinearLayout layoutTaskDetailRequirements;

  @NonNull
  public final LinearLayout layoutTaskDetailSccgAndSubmit;

  @NonNull
  public final LinearLayout layoutTaskDetailTbxx;

  @NonNull
  public final LinearLayout layoutTaskDetailTbxxqr;

  @NonNull
  public final LinearLayout layoutTaskDetailsAll;

  @NonNull
  public final LinearLayout llTaskTopCouponContainer;

  @NonNull
  public final NestedScrollView nsvUserDetail;

  /**
   * Declared as RefreshView, so the view under this ID must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RefreshView smartRefreshLayout;

  @NonNull
  public final TextView tvTaskDetailNo;

  @NonNull
  public final TextView tvTaskDetailTitle;

  @NonNull
  public final TextView tvTaskDetailTopTitle;

  @NonNull
  public final TextView tvTaskItemAmount;

  @NonNull
  public final TextView tvTaskItemAmount2;

  /**
   * Declared as a plain View, so code using it can only call View methods unless it casts.
   */
  @NonNull
  public final View viewTaskDetailTopBg;

  /**
   * Takes the root and every child in the same order as the fields are declared; bind is the only
   * caller and passes views it has already checked for null, so no checking happens here.
   */
  private ActivityMyTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsvTaskTopCouponContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyTaskAi, @NonNull ImageView ivMyTaskDt,
      @NonNull ImageView ivTaskItemAmount, @NonNull LinearLayout layoutTaskDetailBottom,
      @NonNull LinearLayout layoutTaskDetailCgSubmit,
      @NonNull LinearLayout layoutTaskDetailDaojishi, @NonNull LinearLayout layoutTaskDetailDqr,
      @NonNull LinearLayout layoutTaskDetailFinalAmount,
      @NonNull LinearLayout layoutTaskDetailMaterial,
      @NonNull LinearLayout layoutTaskDetailNoLogin,
      @NonNull LinearLayout layoutTaskDetailNoPermission,
      @NonNull LinearLayout layoutTaskDetailNotes,
      @NonNull LinearLayout layoutTaskDetailPingJia,
      @NonNull LinearLayout layoutTaskDetailProgress,
      @NonNull LinearLayout layoutTaskDetailRefresh,
      @NonNull LinearLayout layoutTaskDetailRequirements,
      @NonNull LinearLayout layoutTaskDetailSccgAndSubmit,
      @NonNull LinearLayout layoutTaskDetailTbxx, @NonNull LinearLayout layoutTaskDetailTbxxqr,
      @NonNull LinearLayout layoutTaskDetailsAll,
      @NonNull LinearLayout llTaskTopCouponContainer, @NonNull NestedScrollView nsvUserDetail,
      @NonNull RefreshView smartRefreshLayout, @NonNull TextView tvTaskDetailNo,
      @NonNull TextView tvTaskDetailTitle, @NonNull TextView tvTaskDetailTopTitle,
      @NonNull TextView tvTaskItemAmount, @NonNull TextView tvTaskItemAmount2,
      @NonNull View viewTaskDetailTopBg) {
    // Plain reference assignments: the binding points at the very views in the tree, so changes
    // made through a field show in the layout.
    this.rootView = rootView;
    this.hsvTaskTopCouponContainer = hsvTaskTopCouponContainer;
    this.ivBack = ivBack;
    this.ivMyTaskAi = ivMyTaskAi;
    this.ivMyTaskDt = ivMyTaskDt;
    this.ivTaskItemAmount = ivTaskItemAmount;
    this.layoutTaskDetailBottom = layoutTaskDetailBottom;
    this.layoutTaskDetailCgSubmit = layoutTaskDetailCgSubmit;
    this.layoutTaskDetailDaojishi = layoutTaskDetailDaojishi;
    this.layoutTaskDetailDqr = layoutTaskDetailDqr;
    this.layoutTaskDetailFinalAmount = layoutTaskDetailFinalAmount;
    this.layoutTaskDetailMaterial = layoutTaskDetailMaterial;
    this.layoutTaskDetailNoLogin = layoutTaskDetailNoLogin;
    this.layoutTaskDetailNoPermission = layoutTaskDetailNoPermission;
    this.layoutTaskDetailNotes = layoutTaskDetailNotes;
    this.layoutTaskDetailPingJia = layoutTaskDetailPingJia;
    this.layoutTaskDetailProgress = layoutTaskDetailProgress;
    this.layoutTaskDetailRefresh = layoutTaskDetailRefresh;
    this.layoutTaskDetailRequirements = layoutTaskDetailRequirements;
    this.layoutTaskDetailSccgAndSubmit = layoutTaskDetailSccgAndSubmit;
    this.layoutTaskDetailTbxx = layoutTaskDetailTbxx;
    this.layoutTaskDetailTbxxqr = layoutTaskDetailTbxxqr;
    this.layoutTaskDetailsAll = layoutTaskDetailsAll;
    this.llTaskTopCouponContainer = llTaskTopCouponContainer;
    this.nsvUserDetail = nsvUserDetail;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTaskDetailNo = tvTaskDetailNo;
    this.tvTaskDetailTitle = tvTaskDetailTitle;
    this.tvTaskDetailTopTitle = tvTaskDetailTopTitle;
    this.tvTaskItemAmount = tvTaskItemAmount;
    this.tvTaskItemAmount2 = tvTaskItemAmount2;
    this.viewTaskDetailTopBg = viewTaskDetailTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so a caller can place or attach the whole tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's
    // layout_ attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's own root, which bind needs to cast; a non-null parent still
    // lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_my_task_detail, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException;
    // the one-argument inflate passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding the ID that failed; the block ends only by returning a binding.
    missingId: {
      id = R.id.hsv_task_top_coupon_container;
      // findChildViewById searches under rootView for the ID; the result is assigned to the
      // declared type, so a view of another class under this ID throws ClassCastException here
      // rather than being skipped.
      HorizontalScrollView hsvTaskTopCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvTaskTopCouponContainer == null) {
        // Leaves the block with id still set to R.id.hsv_task_top_coupon_container, so the error
        // names this view and no later lookup is attempted.
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so when several IDs are absent
      // only the earliest is reported; if both iv_back and tv_task_detail_no were missing, the
      // message would name iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_task_ai;
      ImageView ivMyTaskAi = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskAi == null) {
        break missingId;
      }

      id = R.id.iv_my_task_dt;
      ImageView ivMyTaskDt = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskDt == null) {
        break missingId;
      }

      id = R.id.iv_task_item_amount;
      ImageView ivTaskItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskItemAmount == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_bottom;
      LinearLayout layoutTaskDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailBottom == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_cg_submit;
      LinearLayout layoutTaskDetailCgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailCgSubmit == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_daojishi;
      LinearLayout layoutTaskDetailDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailDaojishi == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_dqr;
      LinearLayout layoutTaskDetailDqr = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailDqr == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_final_amount;
      LinearLayout layoutTaskDetailFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailFinalAmount == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_material;
      LinearLayout layoutTaskDetailMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailMaterial == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_no_login;
      LinearLayout layoutTaskDetailNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailNoLogin == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_no_permission;
      LinearLayout layoutTaskDetailNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailNoPermission == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_notes;
      LinearLayout layoutTaskDetailNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailNotes == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_ping_jia;
      LinearLayout layoutTaskDetailPingJia = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailPingJia == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_progress;
      LinearLayout layoutTaskDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailProgress == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_refresh;
      LinearLayout layoutTaskDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailRefresh == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_requirements;
      LinearLayout layoutTaskDetailRequirements = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailRequirements == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_sccg_and_submit;
      LinearLayout layoutTaskDetailSccgAndSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailSccgAndSubmit == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_tbxx;
      LinearLayout layoutTaskDetailTbxx = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailTbxx == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_tbxxqr;
      LinearLayout layoutTaskDetailTbxxqr = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailTbxxqr == null) {
        break missingId;
      }

      id = R.id.layout_task_details_all;
      LinearLayout layoutTaskDetailsAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailsAll == null) {
        break missingId;
      }

      id = R.id.ll_task_top_coupon_container;
      LinearLayout llTaskTopCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTopCouponContainer == null) {
        break missingId;
      }

      id = R.id.nsv_user_detail;
      NestedScrollView nsvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvUserDetail == null) {
        break missingId;
      }

      // This ID is written as smartRefreshLayout in the resource, unlike the underscore IDs around
      // it, and the lookup must use exactly that name.
      id = R.id.smartRefreshLayout;
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_no;
      TextView tvTaskDetailNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailNo == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_title;
      TextView tvTaskDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_top_title;
      TextView tvTaskDetailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_item_amount;
      TextView tvTaskItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_task_item_amount2;
      TextView tvTaskItemAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemAmount2 == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds has every required view been found.
      id = R.id.view_task_detail_top_bg;
      View viewTaskDetailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskDetailTopBg == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all the child lookups have passed.
      return new ActivityMyTaskDetailBinding((RelativeLayout) rootView, hsvTaskTopCouponContainer,
          ivBack, ivMyTaskAi, ivMyTaskDt, ivTaskItemAmount, layoutTaskDetailBottom,
          layoutTaskDetailCgSubmit, layoutTaskDetailDaojishi, layoutTaskDetailDqr,
          layoutTaskDetailFinalAmount, layoutTaskDetailMaterial, layoutTaskDetailNoLogin,
          layoutTaskDetailNoPermission, layoutTaskDetailNotes, layoutTaskDetailPingJia,
          layoutTaskDetailProgress, layoutTaskDetailRefresh, layoutTaskDetailRequirements,
          layoutTaskDetailSccgAndSubmit, layoutTaskDetailTbxx, layoutTaskDetailTbxxqr,
          layoutTaskDetailsAll, llTaskTopCouponContainer, nsvUserDetail, smartRefreshLayout,
          tvTaskDetailNo, tvTaskDetailTitle, tvTaskDetailTopTitle, tvTaskItemAmount,
          tvTaskItemAmount2, viewTaskDetailTopBg);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a name of
    // the form package:id/entry, for example ending in id/iv_back, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends binding with no object returned, so no caller can hold a binding that is
    // missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
