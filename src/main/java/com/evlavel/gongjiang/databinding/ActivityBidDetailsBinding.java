/*
 * Binds R.layout.activity_bid_details. inflate creates the tree, and bind resolves twelve required
 * descendants and stores them with the LinearLayout root. Among those descendants are a
 * CoordinatorLayout, a NestedScrollView, two RecyclerViews, a RefreshView and two
 * SyncHorizontalScrollViews. Both static entry points funnel into bind, so the same id checks
 * apply whether the tree was inflated here or elsewhere. A returned binding holds only non-null
 * references; any absent id ends the call with an exception naming that id.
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

public final class ActivityBidDetailsBinding implements ViewBinding {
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

  /**
   * The two scroll views share a class and are told apart only by their ids,
   * syncHorizontalScrollView1 and syncHorizontalScrollView2. bind assigns each field by id, not by
   * position in the layout.
   */
  @NonNull
  public final SyncHorizontalScrollView syncHorizontalScrollView1;

  @NonNull
  public final SyncHorizontalScrollView syncHorizontalScrollView2;

  @NonNull
  public final TextView tvNoData;

  /**
   * The twelve view parameters follow the root in the same order bind looks them up. The
   * constructor only stores them and performs no checks of its own.
   */
  private ActivityBidDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout clTitleContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainerLeft,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsvMyTask,
      @NonNull RecyclerView rvRecyclerView, @NonNull RecyclerView rvRecyclerViewLeft,
      @NonNull RefreshView smartRefreshLayout, @NonNull SyncHorizontalScrollView syncHorizontalScrollView1,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated LinearLayout itself. With true, inflate
    // would return parent, and bind would receive parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_bid_details, parent, false);
    if (attachToParent) {
      // Runs only when requested, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if nsv_my_task, the sixth, is missing, the five
    // views already found are discarded and the last six ids are never searched. Reordering these
    // steps changes which id is reported when several are absent.
    missingId: {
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

      // This refresh view is looked up under the camel-case id smartRefreshLayout, unlike the
      // underscore style of most ids in this layout.
      id = R.id.smartRefreshLayout;
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.syncHorizontalScrollView1;
      // As with every lookup, a view found under this id but of another class throws
      // ClassCastException instead of breaking out. The message path therefore covers only views
      // that are absent.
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

      // The root cast needs a LinearLayout at the top of the bound tree. Any other root type fails
      // here even after all twelve lookups succeed.
      return new ActivityBidDetailsBinding((LinearLayout) rootView, clTitleContent, ivBack,
          llContainer, llContainerLeft, llTitle, nsvMyTask, rvRecyclerView, rvRecyclerViewLeft,
          smartRefreshLayout, syncHorizontalScrollView1, syncHorizontalScrollView2, tvNoData);
    }
    // getResourceName gives "package:type/entry", e.g. "com.evlavel.gongjiang:id/tv_no_data",
    // appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
