/*
 * Wraps the views of the btq_activity layout in one object, with a typed final field per view, so
 * callers reach them without their own lookups. Callers start at one of the two inflate methods,
 * which inflate the layout and hand its root to bind. bind looks up 32 ids below that root in a
 * fixed order and passes the results to the private constructor. An instance therefore exists only
 * once every lookup has succeeded. bind can also be called on its own for a hierarchy inflated
 * elsewhere.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.evlavel.gongjiang.R;

public final class BtqActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind gets it by casting the
   * view it is given, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor to a view that bind has
   * already checked for null, so it stays non-null and points at the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final CoordinatorLayout clTitleContent;

  @NonNull
  public final HorizontalScrollView hsvTop;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKsy;

  @NonNull
  public final ImageView ivWks;

  @NonNull
  public final ImageView ivYglrw;

  @NonNull
  public final ImageView ivYgq;

  @NonNull
  public final ImageView ivYsy;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerLeft;

  @NonNull
  public final LinearLayout llKsy;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWks;

  @NonNull
  public final LinearLayout llYglrw;

  @NonNull
  public final LinearLayout llYgq;

  @NonNull
  public final LinearLayout llYsy;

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
  public final TextView tvAll;

  @NonNull
  public final TextView tvKsy;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvWks;

  @NonNull
  public final TextView tvYglrw;

  @NonNull
  public final TextView tvYgq;

  @NonNull
  public final TextView tvYsy;

  /**
   * Only stores its arguments; being private, it can be reached only through bind, which rejects
   * any missing view. Argument order must match the call in bind one for one, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private BtqActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clTitleContent, @NonNull HorizontalScrollView hsvTop,
      @NonNull ImageView ivAll, @NonNull ImageView ivBack, @NonNull ImageView ivKsy,
      @NonNull ImageView ivWks, @NonNull ImageView ivYglrw, @NonNull ImageView ivYgq,
      @NonNull ImageView ivYsy, @NonNull LinearLayout llAll, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerLeft, @NonNull LinearLayout llKsy,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWks, @NonNull LinearLayout llYglrw,
      @NonNull LinearLayout llYgq, @NonNull LinearLayout llYsy,
      @NonNull NestedScrollView nsvMyTask, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvRecyclerView, @NonNull RecyclerView rvRecyclerViewLeft,
      @NonNull RefreshView smartRefreshLayout,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView1,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView2, @NonNull TextView tvAll,
      @NonNull TextView tvKsy, @NonNull TextView tvNoData, @NonNull TextView tvWks,
      @NonNull TextView tvYglrw, @NonNull TextView tvYgq, @NonNull TextView tvYsy) {
    this.rootView = rootView;
    this.clTitleContent = clTitleContent;
    this.hsvTop = hsvTop;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivKsy = ivKsy;
    this.ivWks = ivWks;
    this.ivYglrw = ivYglrw;
    this.ivYgq = ivYgq;
    this.ivYsy = ivYsy;
    this.llAll = llAll;
    this.llContainer = llContainer;
    this.llContainerLeft = llContainerLeft;
    this.llKsy = llKsy;
    this.llTitle = llTitle;
    this.llWks = llWks;
    this.llYglrw = llYglrw;
    this.llYgq = llYgq;
    this.llYsy = llYsy;
    this.nsvMyTask = nsvMyTask;
    this.rlTop = rlTop;
    this.rvRecyclerView = rvRecyclerView;
    this.rvRecyclerViewLeft = rvRecyclerViewLeft;
    this.smartRefreshLayout = smartRefreshLayout;
    this.syncHorizontalScrollView1 = syncHorizontalScrollView1;
    this.syncHorizontalScrollView2 = syncHorizontalScrollView2;
    this.tvAll = tvAll;
    this.tvKsy = tvKsy;
    this.tvNoData = tvNoData;
    this.tvWks = tvWks;
    this.tvYglrw = tvYglrw;
    this.tvYgq = tvYgq;
    this.tvYsy = tvYsy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, the one combination in which the three-argument form
   * never dereferences parent.
   */
  @NonNull
  public static BtqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping its attach flag false lets the inflater build the
   * root's layout params from parent, yet return the layout's own root rather than parent, which
   * is the view bind must search.
   */
  @NonNull
  public static BtqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btq_activity, parent, false);
    // Attaching is done by hand after inflating; parent is dereferenced only on this branch, so a
    // null parent works only with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true and an id is missing, the root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the 32 required ids one by one and returns a binding only when all are found; the first
   * absent view ends the search and becomes a NullPointerException naming that view's resource.
   */
  @NonNull
  public static BtqActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    // The labelled block gives every failure a single exit: each null check breaks to the throw
    // below, and the block's last statement is a return, so success never reaches that throw.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // for example, with both iv_back and tv_no_data missing, the search stops at the fourth
      // lookup and the message names iv_back.
      id = R.id.cl_title_content;
      CoordinatorLayout clTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContent == null) {
        break missingId;
      }

      id = R.id.hsv_top;
      HorizontalScrollView hsvTop = ViewBindings.findChildViewById(rootView, id);
      if (hsvTop == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ksy;
      ImageView ivKsy = ViewBindings.findChildViewById(rootView, id);
      if (ivKsy == null) {
        break missingId;
      }

      id = R.id.iv_wks;
      ImageView ivWks = ViewBindings.findChildViewById(rootView, id);
      if (ivWks == null) {
        break missingId;
      }

      id = R.id.iv_yglrw;
      ImageView ivYglrw = ViewBindings.findChildViewById(rootView, id);
      if (ivYglrw == null) {
        break missingId;
      }

      id = R.id.iv_ygq;
      ImageView ivYgq = ViewBindings.findChildViewById(rootView, id);
      if (ivYgq == null) {
        break missingId;
      }

      id = R.id.iv_ysy;
      ImageView ivYsy = ViewBindings.findChildViewById(rootView, id);
      if (ivYsy == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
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

      id = R.id.ll_ksy;
      LinearLayout llKsy = ViewBindings.findChildViewById(rootView, id);
      if (llKsy == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wks;
      LinearLayout llWks = ViewBindings.findChildViewById(rootView, id);
      if (llWks == null) {
        break missingId;
      }

      id = R.id.ll_yglrw;
      LinearLayout llYglrw = ViewBindings.findChildViewById(rootView, id);
      if (llYglrw == null) {
        break missingId;
      }

      id = R.id.ll_ygq;
      LinearLayout llYgq = ViewBindings.findChildViewById(rootView, id);
      if (llYgq == null) {
        break missingId;
      }

      id = R.id.ll_ysy;
      LinearLayout llYsy = ViewBindings.findChildViewById(rootView, id);
      if (llYsy == null) {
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
      // findChildViewById is generic and returns whatever type the local variable asks for, so a
      // view under this id that belongs to another class fails here with a ClassCastException
      // rather than with a null.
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_ksy;
      TextView tvKsy = ViewBindings.findChildViewById(rootView, id);
      if (tvKsy == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_wks;
      TextView tvWks = ViewBindings.findChildViewById(rootView, id);
      if (tvWks == null) {
        break missingId;
      }

      id = R.id.tv_yglrw;
      TextView tvYglrw = ViewBindings.findChildViewById(rootView, id);
      if (tvYglrw == null) {
        break missingId;
      }

      id = R.id.tv_ygq;
      TextView tvYgq = ViewBindings.findChildViewById(rootView, id);
      if (tvYgq == null) {
        break missingId;
      }

      id = R.id.tv_ysy;
      TextView tvYsy = ViewBindings.findChildViewById(rootView, id);
      if (tvYsy == null) {
        break missingId;
      }

      // The root comes from a cast rather than a lookup; a root of any other class fails with a
      // ClassCastException only after all 32 lookups have passed.
      return new BtqActivityBinding((RelativeLayout) rootView, clTitleContent, hsvTop, ivAll, ivBack,
          ivKsy, ivWks, ivYglrw, ivYgq, ivYsy, llAll, llContainer, llContainerLeft, llKsy, llTitle,
          llWks, llYglrw, llYgq, llYsy, nsvMyTask, rlTop, rvRecyclerView, rvRecyclerViewLeft,
          smartRefreshLayout, syncHorizontalScrollView1, syncHorizontalScrollView2, tvAll, tvKsy,
          tvNoData, tvWks, tvYglrw, tvYgq, tvYsy);
    }
    // Reached only through a break, with id holding the failed lookup's value; getResourceName
    // turns it into the full package:type/entry name, so a missing iv_back gives a name ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the bare integer id, so it shows which
    // layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
