/*
 * Gives typed access to the views of the activity_task_detail layout, so callers never look them
 * up by id themselves. Both inflate methods build the layout and pass its root to bind. bind finds
 * twenty-four child views by id, checks them for null in a fixed order and hands them to the
 * private constructor. bind can also be called alone on a root that was inflated elsewhere. Once
 * built, the object does not change: every field is final, and getRoot returns the root, which
 * must be a RelativeLayout.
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

public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the root. Callers read these fields
   * directly and can rely on each one being non-null.
   */
  @NonNull
  public final HorizontalScrollView hsvTaskTopCouponContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTaskItemAmount;

  @NonNull
  public final LinearLayout layoutTaskDetailDaojishi;

  @NonNull
  public final LinearLayout layoutTaskDetailLjtb;

  @NonNull
  public final LinearLayout layoutTaskDetailLogin;

  @NonNull
  public final LinearLayout layoutTaskDetailMaterial;

  @NonNull
  public final LinearLayout layoutTaskDetailNoLogin;

  @NonNull
  public final LinearLayout layoutTaskDetailNoPermission;

  @NonNull
  public final LinearLayout layoutTaskDetailNotes;

  @NonNull
  public final LinearLayout layoutTaskDetailProgress;

  @NonNull
  public final LinearLayout layoutTaskDetailPublisherInformation;

  @NonNull
  public final LinearLayout layoutTaskDetailRequirements;

  @NonNull
  public final LinearLayout layoutTaskDetailSimilar;

  @NonNull
  public final LinearLayout layoutTaskDetailsAll;

  @NonNull
  public final LinearLayout llTaskTopCouponContainer;

  @NonNull
  public final NestedScrollView nsvUserDetail;

  /**
   * Declared as the RefreshView class from the baseview package. The element with id
   * smartRefreshLayout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException. Its id is camel case, unlike the snake case ids used for the other views.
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
   * Typed as plain View, so any kind of element with this id will bind without a cast failure.
   */
  @NonNull
  public final View viewTaskDetailTopBg;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * bind's null check.
   */
  private ActivityTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsvTaskTopCouponContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivTaskItemAmount, @NonNull LinearLayout layoutTaskDetailDaojishi,
      @NonNull LinearLayout layoutTaskDetailLjtb, @NonNull LinearLayout layoutTaskDetailLogin,
      @NonNull LinearLayout layoutTaskDetailMaterial, @NonNull LinearLayout layoutTaskDetailNoLogin,
      @NonNull LinearLayout layoutTaskDetailNoPermission,
      @NonNull LinearLayout layoutTaskDetailNotes, @NonNull LinearLayout layoutTaskDetailProgress,
      @NonNull LinearLayout layoutTaskDetailPublisherInformation,
      @NonNull LinearLayout layoutTaskDetailRequirements,
      @NonNull LinearLayout layoutTaskDetailSimilar, @NonNull LinearLayout layoutTaskDetailsAll,
      @NonNull LinearLayout llTaskTopCouponContainer, @NonNull NestedScrollView nsvUserDetail,
      @NonNull RefreshView smartRefreshLayout, @NonNull TextView tvTaskDetailNo,
      @NonNull TextView tvTaskDetailTitle, @NonNull TextView tvTaskDetailTopTitle,
      @NonNull TextView tvTaskItemAmount, @NonNull TextView tvTaskItemAmount2,
      @NonNull View viewTaskDetailTopBg) {
    // Eleven parameters share the LinearLayout type, so swapping two of them at the call in bind
    // would still compile and quietly put views in the wrong fields. The argument order at that
    // call must match this order.
    this.rootView = rootView;
    this.hsvTaskTopCouponContainer = hsvTaskTopCouponContainer;
    this.ivBack = ivBack;
    this.ivTaskItemAmount = ivTaskItemAmount;
    this.layoutTaskDetailDaojishi = layoutTaskDetailDaojishi;
    this.layoutTaskDetailLjtb = layoutTaskDetailLjtb;
    this.layoutTaskDetailLogin = layoutTaskDetailLogin;
    this.layoutTaskDetailMaterial = layoutTaskDetailMaterial;
    this.layoutTaskDetailNoLogin = layoutTaskDetailNoLogin;
    this.layoutTaskDetailNoPermission = layoutTaskDetailNoPermission;
    this.layoutTaskDetailNotes = layoutTaskDetailNotes;
    this.layoutTaskDetailProgress = layoutTaskDetailProgress;
    this.layoutTaskDetailPublisherInformation = layoutTaskDetailPublisherInformation;
    this.layoutTaskDetailRequirements = layoutTaskDetailRequirements;
    this.layoutTaskDetailSimilar = layoutTaskDetailSimilar;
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

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * that type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. Without a parent, the inflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes are not turned into params.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false, the
    // inflater returns the layout's own root rather than the parent, and that root is what bind
    // needs. Passing parent still lets the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each view below rootView, not in rootView itself. rootView can come from inflate
   * or from any earlier inflation of this layout.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be named in the error.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the id that failed. Lookups run top to bottom, so only the first missing view is
    // reported. For example, if both iv_back and tv_task_detail_no are absent, the message names
    // iv_back.
    missingId: {
      id = R.id.hsv_task_top_coupon_container;
      HorizontalScrollView hsvTaskTopCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvTaskTopCouponContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_task_item_amount;
      ImageView ivTaskItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskItemAmount == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_daojishi;
      LinearLayout layoutTaskDetailDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailDaojishi == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_ljtb;
      LinearLayout layoutTaskDetailLjtb = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailLjtb == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_login;
      LinearLayout layoutTaskDetailLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailLogin == null) {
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

      id = R.id.layout_task_detail_progress;
      LinearLayout layoutTaskDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailProgress == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_publisher_information;
      LinearLayout layoutTaskDetailPublisherInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailPublisherInformation == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_requirements;
      LinearLayout layoutTaskDetailRequirements = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailRequirements == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_similar;
      LinearLayout layoutTaskDetailSimilar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailSimilar == null) {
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

      id = R.id.smartRefreshLayout;
      // The generic lookup casts to RefreshView here. A wrong element type therefore fails with
      // ClassCastException on this line, not through the null check below.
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

      id = R.id.view_task_detail_top_bg;
      View viewTaskDetailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskDetailTopBg == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. If the layout's top element were another type,
      // this cast would throw ClassCastException after all twenty-four lookups had succeeded.
      return new ActivityTaskDetailBinding((RelativeLayout) rootView, hsvTaskTopCouponContainer,
          ivBack, ivTaskItemAmount, layoutTaskDetailDaojishi, layoutTaskDetailLjtb,
          layoutTaskDetailLogin, layoutTaskDetailMaterial, layoutTaskDetailNoLogin,
          layoutTaskDetailNoPermission, layoutTaskDetailNotes, layoutTaskDetailProgress,
          layoutTaskDetailPublisherInformation, layoutTaskDetailRequirements, layoutTaskDetailSimilar,
          layoutTaskDetailsAll, llTaskTopCouponContainer, nsvUserDetail, smartRefreshLayout,
          tvTaskDetailNo, tvTaskDetailTitle, tvTaskDetailTopTitle, tvTaskItemAmount, tvTaskItemAmount2,
          viewTaskDetailTopBg);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failed id, so the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no throws clause. A layout missing any of
    // these ids fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
