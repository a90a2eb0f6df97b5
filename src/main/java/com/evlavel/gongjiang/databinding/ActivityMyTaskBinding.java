/*
 * Binds the activity_my_task layout to typed view references: it inflates the layout or takes an
 * already inflated root, looks up each required child by resource id, and keeps them in final
 * public fields so callers need no findViewById. Both inflate overloads end in bind, which checks
 * the 22 children in a fixed order and builds the instance only when every one is found. Otherwise
 * it throws NullPointerException naming the first id it could not find. The root is cast to
 * LinearLayout, so the layout's top element must be one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

/**
 * Instances come only from bind, by way of the private constructor, so every public field of an
 * existing binding holds a view found in the current root.
 */
public final class ActivityMyTaskBinding implements ViewBinding {
  /**
   * Layout root kept privately and exposed through getRoot; it is the same View that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMyTaskRB;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyTaskB;

  @NonNull
  public final ImageView ivMyTaskLMx;

  @NonNull
  public final ImageView ivMyTaskRMx;

  @NonNull
  public final ImageView ivMyTaskSearch;

  @NonNull
  public final LinearLayout llMyTaskRTitle;

  @NonNull
  public final LinearLayout llMyTaskTitle;

  @NonNull
  public final NestedScrollView nsvMyTask;

  @NonNull
  public final RelativeLayout rlMyTop;

  @NonNull
  public final RecyclerView rvTaskRecyclerView;

  /**
   * RefreshView is the app's own widget type from its baseview package; the lookup in bind only
   * checks that a view with this id exists and is assignable to that type.
   */
  @NonNull
  public final RefreshView smartRefreshLayout;

  @NonNull
  public final TextView tvMyTaskB;

  @NonNull
  public final TextView tvMyTaskBDetail;

  @NonNull
  public final TextView tvMyTaskClose;

  @NonNull
  public final TextView tvMyTaskOpen;

  @NonNull
  public final TextView tvMyTaskPdAmount;

  @NonNull
  public final TextView tvMyTaskPdCount;

  @NonNull
  public final TextView tvMyTaskTitle;

  @NonNull
  public final TextView tvMyTaskZzzAmount;

  @NonNull
  public final TextView tvMyTaskZzzCount;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private because bind has already checked every argument against null; callers outside this
   * class cannot create a binding with missing views.
   */
  private ActivityMyTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMyTaskRB, @NonNull ImageView ivBack, @NonNull ImageView ivMyTaskB,
      @NonNull ImageView ivMyTaskLMx, @NonNull ImageView ivMyTaskRMx,
      @NonNull ImageView ivMyTaskSearch, @NonNull LinearLayout llMyTaskRTitle,
      @NonNull LinearLayout llMyTaskTitle, @NonNull NestedScrollView nsvMyTask,
      @NonNull RelativeLayout rlMyTop, @NonNull RecyclerView rvTaskRecyclerView,
      @NonNull RefreshView smartRefreshLayout, @NonNull TextView tvMyTaskB,
      @NonNull TextView tvMyTaskBDetail, @NonNull TextView tvMyTaskClose,
      @NonNull TextView tvMyTaskOpen, @NonNull TextView tvMyTaskPdAmount,
      @NonNull TextView tvMyTaskPdCount, @NonNull TextView tvMyTaskTitle,
      @NonNull TextView tvMyTaskZzzAmount, @NonNull TextView tvMyTaskZzzCount,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clMyTaskRB = clMyTaskRB;
    this.ivBack = ivBack;
    this.ivMyTaskB = ivMyTaskB;
    this.ivMyTaskLMx = ivMyTaskLMx;
    this.ivMyTaskRMx = ivMyTaskRMx;
    this.ivMyTaskSearch = ivMyTaskSearch;
    this.llMyTaskRTitle = llMyTaskRTitle;
    this.llMyTaskTitle = llMyTaskTitle;
    this.nsvMyTask = nsvMyTask;
    this.rlMyTop = rlMyTop;
    this.rvTaskRecyclerView = rvTaskRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMyTaskB = tvMyTaskB;
    this.tvMyTaskBDetail = tvMyTaskBDetail;
    this.tvMyTaskClose = tvMyTaskClose;
    this.tvMyTaskOpen = tvMyTaskOpen;
    this.tvMyTaskPdAmount = tvMyTaskPdAmount;
    this.tvMyTaskPdCount = tvMyTaskPdCount;
    this.tvMyTaskTitle = tvMyTaskTitle;
    this.tvMyTaskZzzAmount = tvMyTaskZzzAmount;
    this.tvMyTaskZzzCount = tvMyTaskZzzCount;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the root that callers pass to setContentView or add to a container; the child fields
   * all point into this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, even when the caller asks to attach, so the root View is
    // returned rather than the parent. Passing parent still lets the root receive layout params
    // suited to it. With attachToParent true and parent null, the next call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path created the root, the views are resolved the same way, so inflate fails in
    // the same manner as bind when the layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw. It is
    // reached only while id still holds the view that failed.
    missingId: {
      id = R.id.cl_my_task_r_b;
      // findChildViewById searches rootView's descendants. The target type comes from the
      // assignment, so a view of another class under this id fails with ClassCastException, not
      // with the missing-view error.
      ConstraintLayout clMyTaskRB = ViewBindings.findChildViewById(rootView, id);
      if (clMyTaskRB == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_task_b;
      ImageView ivMyTaskB = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskB == null) {
        break missingId;
      }

      id = R.id.iv_my_task_l_mx;
      ImageView ivMyTaskLMx = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskLMx == null) {
        break missingId;
      }

      id = R.id.iv_my_task_r_mx;
      ImageView ivMyTaskRMx = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskRMx == null) {
        break missingId;
      }

      id = R.id.iv_my_task_search;
      ImageView ivMyTaskSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskSearch == null) {
        break missingId;
      }

      id = R.id.ll_my_task_r_title;
      LinearLayout llMyTaskRTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMyTaskRTitle == null) {
        break missingId;
      }

      id = R.id.ll_my_task_title;
      LinearLayout llMyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMyTaskTitle == null) {
        break missingId;
      }

      id = R.id.nsv_my_task;
      NestedScrollView nsvMyTask = ViewBindings.findChildViewById(rootView, id);
      if (nsvMyTask == null) {
        break missingId;
      }

      id = R.id.rl_my_top;
      RelativeLayout rlMyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTop == null) {
        break missingId;
      }

      id = R.id.rv_task_recyclerView;
      RecyclerView rvTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskRecyclerView == null) {
        break missingId;
      }

      // The id keeps its name from the layout, while the field type is RefreshView; renaming
      // either side needs the other changed to match.
      id = R.id.smartRefreshLayout;
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_task_b;
      TextView tvMyTaskB = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskB == null) {
        break missingId;
      }

      id = R.id.tv_my_task_b_detail;
      TextView tvMyTaskBDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskBDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_task_close;
      TextView tvMyTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskClose == null) {
        break missingId;
      }

      id = R.id.tv_my_task_open;
      TextView tvMyTaskOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskOpen == null) {
        break missingId;
      }

      id = R.id.tv_my_task_pd_amount;
      TextView tvMyTaskPdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskPdAmount == null) {
        break missingId;
      }

      id = R.id.tv_my_task_pd_count;
      TextView tvMyTaskPdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskPdCount == null) {
        break missingId;
      }

      id = R.id.tv_my_task_title;
      TextView tvMyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_task_zzz_amount;
      TextView tvMyTaskZzzAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskZzzAmount == null) {
        break missingId;
      }

      id = R.id.tv_my_task_zzz_count;
      TextView tvMyTaskZzzCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskZzzCount == null) {
        break missingId;
      }

      // Last required view. Only when this lookup also succeeds does control reach the constructor
      // call below.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast runs only after all 22 lookups succeed. A layout whose root is not a LinearLayout
      // therefore fails here with ClassCastException, even though every child was found.
      return new ActivityMyTaskBinding((LinearLayout) rootView, clMyTaskRB, ivBack, ivMyTaskB,
          ivMyTaskLMx, ivMyTaskRMx, ivMyTaskSearch, llMyTaskRTitle, llMyTaskTitle, nsvMyTask,
          rlMyTop, rvTaskRecyclerView, smartRefreshLayout, tvMyTaskB, tvMyTaskBDetail, tvMyTaskClose,
          tvMyTaskOpen, tvMyTaskPdAmount, tvMyTaskPdCount, tvMyTaskTitle, tvMyTaskZzzAmount,
          tvMyTaskZzzCount, tvNoData);
    }
    // getResourceName gives the full package:type/entry form. If, for example, both
    // iv_my_task_search and tv_no_data were absent, the message would name only iv_my_task_search,
    // because lookups stop at the first failure in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view is reported through this single exception type, so callers cannot tell
    // which view failed except from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
