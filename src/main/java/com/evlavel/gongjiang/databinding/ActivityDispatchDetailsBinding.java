/*
 * Binds the views of the activity_dispatch_details layout to typed final fields, so callers reach
 * them without repeated lookups. A binding comes either from inflate, which builds the layout from
 * resources and hands its root to bind, or from bind alone on a view tree that already exists.
 * bind looks up each required id under the root in a fixed order. The private constructor is
 * reached only after every lookup has found a view, so no public field is null on any instance
 * that exists. A root missing any id makes bind throw rather than return a partly filled binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.RefreshView;
import com.norvera.gongjiang.baseview.view.SyncHorizontalScrollView;
import com.evlavel.gongjiang.R;

public final class ActivityDispatchDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ActivityDispatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout clTitleContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainerLeft,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsvMyTask,
      @NonNull RecyclerView rvRecyclerView, @NonNull RecyclerView rvRecyclerViewLeft,
      @NonNull RefreshView smartRefreshLayout,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView1,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView2, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clTitleContent = clTitleContent;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.llContainerLeft = llContainerLeft;
    this.llTitle = llTitle;
    this.nsvMyTask = nsvMyTask;
    this.rvRecyclerView = rvRecyclerView;
    this.rvRecyclerViewLeft = rvRecyclerViewLeft;
    this.smartRefreshLayout = smartRefreshLayout;
    this.syncHorizontalScrollView1 = syncHorizontalScrollView1;
    this.syncHorizontalScrollView2 = syncHorizontalScrollView2;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the root that was handed to bind and cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the layout_ attributes of the root element, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivityDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for the
    // root from the parent's type without attaching it, which leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_dispatch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve ids, but the root itself must be a LinearLayout:
   * the cast happens only after every lookup succeeds, and any other root type then raises a
   * ClassCastException.
   */
  @NonNull
  public static ActivityDispatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks straight out of this labeled block to the error path. The return at
    // the end of the block is the only way out that does not throw.
    missingId: {
      // Example: if cl_title_content is found but iv_back is not, id still holds R.id.iv_back when
      // the break leaves the block, so that is the name reported. Later ids are never checked, so
      // only the first missing view shows up.
      id = R.id.cl_title_content;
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

      // The cast to LinearLayout is reached only after all twelve lookups succeed.
      return new ActivityDispatchDetailsBinding((LinearLayout) rootView, clTitleContent, ivBack,
          llContainer, llContainerLeft, llTitle, nsvMyTask, rvRecyclerView, rvRecyclerViewLeft,
          smartRefreshLayout, syncHorizontalScrollView1, syncHorizontalScrollView2, tvNoData);
    }
    // getResourceName turns the integer into a name such as package:id/iv_back, so the crash
    // message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
