/*
 * Holds direct references to the views of the new_user_activity layout, so callers reach them
 * without repeated id lookups. A caller gets an instance either from inflate, which builds the
 * layout from resources and hands its root to bind, or from bind alone when the view tree already
 * exists. bind looks up every required child by id in a fixed order. It either returns a binding
 * whose fields are all non-null and final, or throws an exception naming the first id it could not
 * find. Instances share no state; each holds the views of one tree.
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

/**
 * Implements ViewBinding, so code that only knows the interface can still obtain the root through
 * getRoot.
 */
public final class NewUserActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts the passed root to this type, so a layout
   * whose root is another view class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here on is final and set once in the constructor. bind has already
   * checked each value against null, so readers can use them without null checks for the life of
   * this binding.
   */
  @NonNull
  public final CoordinatorLayout clTitleContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyLeft;

  @NonNull
  public final ImageView ivCopyRight;

  @NonNull
  public final ImageView ivMonthSummaryLeft;

  @NonNull
  public final ImageView ivMonthSummaryRight;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTipDzjl;

  @NonNull
  public final ImageView ivTipFrwl;

  @NonNull
  public final ImageView ivTipLxrs;

  @NonNull
  public final ImageView ivTipRwwd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerLeft;

  @NonNull
  public final LinearLayout llContainerRight;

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
  public final RecyclerView rvRecyclerViewRight;

  @NonNull
  public final RefreshView smartRefreshLayout;

  /**
   * Both horizontal scroll views are held as separate fields. Nothing in this class links them to
   * each other, so any coupling must be set up by the code that uses the binding.
   */
  @NonNull
  public final SyncHorizontalScrollView syncHorizontalScrollView1;

  @NonNull
  public final SyncHorizontalScrollView syncHorizontalScrollView2;

  @NonNull
  public final TextView tvDzjf;

  @NonNull
  public final TextView tvDzjfT;

  @NonNull
  public final TextView tvDzjl;

  @NonNull
  public final TextView tvDzjlJe;

  @NonNull
  public final TextView tvFrwl;

  @NonNull
  public final TextView tvFrwlje;

  @NonNull
  public final TextView tvLxCount;

  @NonNull
  public final TextView tvLxrs;

  @NonNull
  public final TextView tvNewUserSkip;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPullCode;

  @NonNull
  public final TextView tvPullLink;

  @NonNull
  public final TextView tvRwwd;

  @NonNull
  public final TextView tvRwwdje;

  @NonNull
  public final TextView tvSummaryLeft;

  @NonNull
  public final TextView tvSummaryRight;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Private, so the only way to build a binding is through bind, which has already rejected null
   * for every argument. The arguments come in the same order as the field declarations.
   */
  private NewUserActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clTitleContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopyLeft, @NonNull ImageView ivCopyRight,
      @NonNull ImageView ivMonthSummaryLeft, @NonNull ImageView ivMonthSummaryRight,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivTipDzjl, @NonNull ImageView ivTipFrwl,
      @NonNull ImageView ivTipLxrs, @NonNull ImageView ivTipRwwd, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerLeft, @NonNull LinearLayout llContainerRight,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsvMyTask,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRecyclerView,
      @NonNull RecyclerView rvRecyclerViewLeft, @NonNull RecyclerView rvRecyclerViewRight,
      @NonNull RefreshView smartRefreshLayout,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView1,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView2, @NonNull TextView tvDzjf,
      @NonNull TextView tvDzjfT, @NonNull TextView tvDzjl, @NonNull TextView tvDzjlJe,
      @NonNull TextView tvFrwl, @NonNull TextView tvFrwlje, @NonNull TextView tvLxCount,
      @NonNull TextView tvLxrs, @NonNull TextView tvNewUserSkip, @NonNull TextView tvNoData,
      @NonNull TextView tvPullCode, @NonNull TextView tvPullLink, @NonNull TextView tvRwwd,
      @NonNull TextView tvRwwdje, @NonNull TextView tvSummaryLeft,
      @NonNull TextView tvSummaryRight, @NonNull View vLine, @NonNull View vLine1) {
    // Plain assignments only; no view is configured, measured or attached here.
    this.rootView = rootView;
    this.clTitleContent = clTitleContent;
    this.ivBack = ivBack;
    this.ivCopyLeft = ivCopyLeft;
    this.ivCopyRight = ivCopyRight;
    this.ivMonthSummaryLeft = ivMonthSummaryLeft;
    this.ivMonthSummaryRight = ivMonthSummaryRight;
    this.ivQrCode = ivQrCode;
    this.ivTipDzjl = ivTipDzjl;
    this.ivTipFrwl = ivTipFrwl;
    this.ivTipLxrs = ivTipLxrs;
    this.ivTipRwwd = ivTipRwwd;
    this.llContainer = llContainer;
    this.llContainerLeft = llContainerLeft;
    this.llContainerRight = llContainerRight;
    this.llTitle = llTitle;
    this.nsvMyTask = nsvMyTask;
    this.rlTop = rlTop;
    this.rvRecyclerView = rvRecyclerView;
    this.rvRecyclerViewLeft = rvRecyclerViewLeft;
    this.rvRecyclerViewRight = rvRecyclerViewRight;
    this.smartRefreshLayout = smartRefreshLayout;
    this.syncHorizontalScrollView1 = syncHorizontalScrollView1;
    this.syncHorizontalScrollView2 = syncHorizontalScrollView2;
    this.tvDzjf = tvDzjf;
    this.tvDzjfT = tvDzjfT;
    this.tvDzjl = tvDzjl;
    this.tvDzjlJe = tvDzjlJe;
    this.tvFrwl = tvFrwl;
    this.tvFrwlje = tvFrwlje;
    this.tvLxCount = tvLxCount;
    this.tvLxrs = tvLxrs;
    this.tvNewUserSkip = tvNewUserSkip;
    this.tvNoData = tvNoData;
    this.tvPullCode = tvPullCode;
    this.tvPullLink = tvPullLink;
    this.tvRwwd = tvRwwd;
    this.tvRwwdje = tvRwwdje;
    this.tvSummaryLeft = tvSummaryLeft;
    this.tvSummaryRight = tvSummaryRight;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the same object that was passed to bind, which is the outermost view of the bound
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller must add it to a container or set it as content.
   */
  @NonNull
  public static NewUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachToRoot is always false, so the parent only supplies the
    // layout params used to read the root's size attributes. Attaching is done separately below.
    View root = inflater.inflate(R.layout.new_user_activity, parent, false);
    // Attaching by hand keeps root equal to the layout's own root. With attachToRoot set to true,
    // the inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same tree is searched whether or not it now has a
    // parent.
    return bind(root);
  }

  /**
   * Works on any existing root view, including one inflated elsewhere. It creates no views and
   * changes none.
   */
  @NonNull
  public static NewUserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the id that failed. The return at the end of the block is reached only when every lookup has
    // succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both iv_back and tv_no_data
      // were absent, the exception would name only iv_back, so fixing one missing id can reveal
      // the next one on the following run.
      id = R.id.cl_title_content;
      // ViewBindings.findChildViewById returns null when no descendant has the id. The declared
      // variable type fixes the expected class, so a view with the right id but an incompatible
      // class throws ClassCastException instead of producing null.
      CoordinatorLayout clTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy_left;
      ImageView ivCopyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLeft == null) {
        break missingId;
      }

      id = R.id.iv_copy_right;
      ImageView ivCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyRight == null) {
        break missingId;
      }

      id = R.id.iv_month_summary_left;
      ImageView ivMonthSummaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSummaryLeft == null) {
        break missingId;
      }

      id = R.id.iv_month_summary_right;
      ImageView ivMonthSummaryRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSummaryRight == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_tip_dzjl;
      ImageView ivTipDzjl = ViewBindings.findChildViewById(rootView, id);
      if (ivTipDzjl == null) {
        break missingId;
      }

      id = R.id.iv_tip_frwl;
      ImageView ivTipFrwl = ViewBindings.findChildViewById(rootView, id);
      if (ivTipFrwl == null) {
        break missingId;
      }

      id = R.id.iv_tip_lxrs;
      ImageView ivTipLxrs = ViewBindings.findChildViewById(rootView, id);
      if (ivTipLxrs == null) {
        break missingId;
      }

      id = R.id.iv_tip_rwwd;
      ImageView ivTipRwwd = ViewBindings.findChildViewById(rootView, id);
      if (ivTipRwwd == null) {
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

      id = R.id.ll_container_right;
      LinearLayout llContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRight == null) {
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

      id = R.id.rv_recyclerView_right;
      RecyclerView rvRecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerViewRight == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The field name and its type differ in style; the lookup is typed RefreshView, so the view
      // with this id must be that class or a subclass of it.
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

      id = R.id.tv_dzjf;
      TextView tvDzjf = ViewBindings.findChildViewById(rootView, id);
      if (tvDzjf == null) {
        break missingId;
      }

      id = R.id.tv_dzjf_t;
      TextView tvDzjfT = ViewBindings.findChildViewById(rootView, id);
      if (tvDzjfT == null) {
        break missingId;
      }

      id = R.id.tv_dzjl;
      TextView tvDzjl = ViewBindings.findChildViewById(rootView, id);
      if (tvDzjl == null) {
        break missingId;
      }

      id = R.id.tv_dzjl_je;
      TextView tvDzjlJe = ViewBindings.findChildViewById(rootView, id);
      if (tvDzjlJe == null) {
        break missingId;
      }

      id = R.id.tv_frwl;
      TextView tvFrwl = ViewBindings.findChildViewById(rootView, id);
      if (tvFrwl == null) {
        break missingId;
      }

      id = R.id.tv_frwlje;
      TextView tvFrwlje = ViewBindings.findChildViewById(rootView, id);
      if (tvFrwlje == null) {
        break missingId;
      }

      id = R.id.tv_lx_count;
      TextView tvLxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLxCount == null) {
        break missingId;
      }

      id = R.id.tv_lxrs;
      TextView tvLxrs = ViewBindings.findChildViewById(rootView, id);
      if (tvLxrs == null) {
        break missingId;
      }

      id = R.id.tv_new_user_skip;
      TextView tvNewUserSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserSkip == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pull_code;
      TextView tvPullCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPullCode == null) {
        break missingId;
      }

      id = R.id.tv_pull_link;
      TextView tvPullLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPullLink == null) {
        break missingId;
      }

      id = R.id.tv_rwwd;
      TextView tvRwwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRwwd == null) {
        break missingId;
      }

      id = R.id.tv_rwwdje;
      TextView tvRwwdje = ViewBindings.findChildViewById(rootView, id);
      if (tvRwwdje == null) {
        break missingId;
      }

      id = R.id.tv_summary_left;
      TextView tvSummaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLeft == null) {
        break missingId;
      }

      id = R.id.tv_summary_right;
      TextView tvSummaryRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryRight == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type would be.
      return new NewUserActivityBinding((RelativeLayout) rootView, clTitleContent, ivBack,
          ivCopyLeft, ivCopyRight, ivMonthSummaryLeft, ivMonthSummaryRight, ivQrCode, ivTipDzjl,
          ivTipFrwl, ivTipLxrs, ivTipRwwd, llContainer, llContainerLeft, llContainerRight, llTitle,
          nsvMyTask, rlTop, rvRecyclerView, rvRecyclerViewLeft, rvRecyclerViewRight,
          smartRefreshLayout, syncHorizontalScrollView1, syncHorizontalScrollView2, tvDzjf,
          tvDzjfT, tvDzjl, tvDzjlJe, tvFrwl, tvFrwlje, tvLxCount, tvLxrs, tvNewUserSkip, tvNoData,
          tvPullCode, tvPullLink, tvRwwd, tvRwwdje, tvSummaryLeft, tvSummaryRight, vLine, vLine1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; callers that must survive
    // a missing view have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
