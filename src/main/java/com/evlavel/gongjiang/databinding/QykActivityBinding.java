/*
 * Binds the qyk_activity layout: a RelativeLayout root holding twenty-nine required descendants.
 * Among them are layout groups, two RecyclerViews, a RefreshView, two SyncHorizontalScrollViews,
 * and image, layout and text views for All, Wsy, Ych, Ygq and Ysy. The inflate overloads build the
 * view tree and hand its root to bind, which resolves every id in field order and stops at the
 * first absent one with a NullPointerException carrying that id's resource name. Only when all
 * twenty-nine are found does bind call the private constructor, so a binding never holds a null
 * view. Callers reach the tree through getRoot and the public fields.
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

public final class QykActivityBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout was inflated to; getRoot returns it, and bind searches beneath
   * it rather than treating it as one of the looked-up views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clTitleContent;

  @NonNull
  public final HorizontalScrollView hsvTop;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWsy;

  @NonNull
  public final ImageView ivYch;

  @NonNull
  public final ImageView ivYgq;

  @NonNull
  public final ImageView ivYsy;

  /**
   * Each of these five shares its suffix with one iv and one tv field. Adding another suffix means
   * adding its field, constructor parameter, assignment, lookup and constructor argument together.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerLeft;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWsy;

  @NonNull
  public final LinearLayout llYch;

  @NonNull
  public final LinearLayout llYgq;

  @NonNull
  public final LinearLayout llYsy;

  @NonNull
  public final NestedScrollView nsvMyTask;

  /**
   * Found by id rl_top under the root; it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final RecyclerView rvRecyclerViewLeft;

  /**
   * Typed as the project's RefreshView. The lookup's generic result is cast at assignment, so a
   * view of another class under id smartRefreshLayout throws ClassCastException inside bind.
   */
  @NonNull
  public final RefreshView smartRefreshLayout;

  /**
   * Both scroll views are required. bind checks syncHorizontalScrollView1 first, so it is the one
   * named if both are missing.
   */
  @NonNull
  public final SyncHorizontalScrollView syncHorizontalScrollView1;

  @NonNull
  public final SyncHorizontalScrollView syncHorizontalScrollView2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvWsy;

  @NonNull
  public final TextView tvYch;

  @NonNull
  public final TextView tvYgq;

  @NonNull
  public final TextView tvYsy;

  /**
   * Takes thirty arguments by position, and many share a type: eight LinearLayouts, six ImageViews
   * and six TextViews. Reordering parameters here without matching the call in bind still compiles
   * but wires views into the wrong fields.
   */
  private QykActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clTitleContent, @NonNull HorizontalScrollView hsvTop,
      @NonNull ImageView ivAll, @NonNull ImageView ivBack, @NonNull ImageView ivWsy,
      @NonNull ImageView ivYch, @NonNull ImageView ivYgq, @NonNull ImageView ivYsy,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerLeft, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWsy, @NonNull LinearLayout llYch, @NonNull LinearLayout llYgq,
      @NonNull LinearLayout llYsy, @NonNull NestedScrollView nsvMyTask, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvRecyclerView, @NonNull RecyclerView rvRecyclerViewLeft,
      @NonNull RefreshView smartRefreshLayout,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView1,
      @NonNull SyncHorizontalScrollView syncHorizontalScrollView2, @NonNull TextView tvAll,
      @NonNull TextView tvNoData, @NonNull TextView tvWsy, @NonNull TextView tvYch,
      @NonNull TextView tvYgq, @NonNull TextView tvYsy) {
    // Fields are final, so a binding keeps these exact views for its lifetime; binding a fresh
    // view tree needs a new instance from bind.
    this.rootView = rootView;
    this.clTitleContent = clTitleContent;
    this.hsvTop = hsvTop;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivWsy = ivWsy;
    this.ivYch = ivYch;
    this.ivYgq = ivYgq;
    this.ivYsy = ivYsy;
    this.llAll = llAll;
    this.llContainer = llContainer;
    this.llContainerLeft = llContainerLeft;
    this.llTitle = llTitle;
    this.llWsy = llWsy;
    this.llYch = llYch;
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
    this.tvNoData = tvNoData;
    this.tvWsy = tvWsy;
    this.tvYch = tvYch;
    this.tvYgq = tvYgq;
    this.tvYsy = tvYsy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QykActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QykActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. Attachment is done separately
    // below, so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.qyk_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QykActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup sets id and breaks to the
    // throw after the block, while full success returns from inside it, so code past the block
    // runs only with id assigned.
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, so it cannot
      // return rootView itself.
      CoordinatorLayout clTitleContent = ViewBindings.findChildViewById(rootView, R.id.cl_title_content);
      if (clTitleContent == null) {
        id = R.id.cl_title_content;
        break missingId;
      }
      HorizontalScrollView hsvTop = ViewBindings.findChildViewById(rootView, R.id.hsv_top);
      if (hsvTop == null) {
        id = R.id.hsv_top;
        break missingId;
      }
      ImageView ivAll = ViewBindings.findChildViewById(rootView, R.id.iv_all);
      if (ivAll == null) {
        id = R.id.iv_all;
        break missingId;
      }
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      ImageView ivWsy = ViewBindings.findChildViewById(rootView, R.id.iv_wsy);
      if (ivWsy == null) {
        id = R.id.iv_wsy;
        break missingId;
      }
      ImageView ivYch = ViewBindings.findChildViewById(rootView, R.id.iv_ych);
      if (ivYch == null) {
        id = R.id.iv_ych;
        break missingId;
      }
      ImageView ivYgq = ViewBindings.findChildViewById(rootView, R.id.iv_ygq);
      if (ivYgq == null) {
        id = R.id.iv_ygq;
        break missingId;
      }
      ImageView ivYsy = ViewBindings.findChildViewById(rootView, R.id.iv_ysy);
      if (ivYsy == null) {
        id = R.id.iv_ysy;
        break missingId;
      }
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, R.id.ll_all);
      if (llAll == null) {
        id = R.id.ll_all;
        break missingId;
      }
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.ll_container);
      if (llContainer == null) {
        id = R.id.ll_container;
        break missingId;
      }
      LinearLayout llContainerLeft = ViewBindings.findChildViewById(rootView, R.id.ll_container_left);
      if (llContainerLeft == null) {
        id = R.id.ll_container_left;
        break missingId;
      }
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (llTitle == null) {
        id = R.id.ll_title;
        break missingId;
      }
      LinearLayout llWsy = ViewBindings.findChildViewById(rootView, R.id.ll_wsy);
      if (llWsy == null) {
        id = R.id.ll_wsy;
        break missingId;
      }
      LinearLayout llYch = ViewBindings.findChildViewById(rootView, R.id.ll_ych);
      if (llYch == null) {
        id = R.id.ll_ych;
        break missingId;
      }
      LinearLayout llYgq = ViewBindings.findChildViewById(rootView, R.id.ll_ygq);
      if (llYgq == null) {
        id = R.id.ll_ygq;
        break missingId;
      }
      LinearLayout llYsy = ViewBindings.findChildViewById(rootView, R.id.ll_ysy);
      if (llYsy == null) {
        id = R.id.ll_ysy;
        break missingId;
      }
      NestedScrollView nsvMyTask = ViewBindings.findChildViewById(rootView, R.id.nsv_my_task);
      if (nsvMyTask == null) {
        id = R.id.nsv_my_task;
        break missingId;
      }
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        id = R.id.rl_top;
        break missingId;
      }
      // The two RecyclerViews use distinct ids, rv_recyclerView then rv_recyclerView_left, keeping
      // the layout's mixed case. Renaming either id in the layout means changing both the lookup
      // and the id assignment in its check.
      RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_recyclerView);
      if (rvRecyclerView == null) {
        id = R.id.rv_recyclerView;
        break missingId;
      }
      RecyclerView rvRecyclerViewLeft = ViewBindings.findChildViewById(rootView, R.id.rv_recyclerView_left);
      if (rvRecyclerViewLeft == null) {
        id = R.id.rv_recyclerView_left;
        break missingId;
      }
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = R.id.smartRefreshLayout;
        break missingId;
      }
      SyncHorizontalScrollView syncHorizontalScrollView1 = ViewBindings.findChildViewById(rootView, R.id.syncHorizontalScrollView1);
      if (syncHorizontalScrollView1 == null) {
        id = R.id.syncHorizontalScrollView1;
        break missingId;
      }
      SyncHorizontalScrollView syncHorizontalScrollView2 = ViewBindings.findChildViewById(rootView, R.id.syncHorizontalScrollView2);
      if (syncHorizontalScrollView2 == null) {
        id = R.id.syncHorizontalScrollView2;
        break missingId;
      }
      TextView tvAll = ViewBindings.findChildViewById(rootView, R.id.tv_all);
      if (tvAll == null) {
        id = R.id.tv_all;
        break missingId;
      }
      // bind has no optional lookups, so every one of these ids must exist in qyk_activity or
      // building the binding fails.
      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
      if (tvNoData == null) {
        id = R.id.tv_no_data;
        break missingId;
      }
      TextView tvWsy = ViewBindings.findChildViewById(rootView, R.id.tv_wsy);
      if (tvWsy == null) {
        id = R.id.tv_wsy;
        break missingId;
      }
      TextView tvYch = ViewBindings.findChildViewById(rootView, R.id.tv_ych);
      if (tvYch == null) {
        id = R.id.tv_ych;
        break missingId;
      }
      TextView tvYgq = ViewBindings.findChildViewById(rootView, R.id.tv_ygq);
      if (tvYgq == null) {
        id = R.id.tv_ygq;
        break missingId;
      }
      TextView tvYsy = ViewBindings.findChildViewById(rootView, R.id.tv_ysy);
      if (tvYsy == null) {
        id = R.id.tv_ysy;
        break missingId;
      }
      // The root's type is checked only here, after all lookups succeed; a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-id error.
      return new QykActivityBinding((RelativeLayout) rootView, clTitleContent, hsvTop, ivAll, ivBack,
          ivWsy, ivYch, ivYgq, ivYsy, llAll, llContainer, llContainerLeft, llTitle, llWsy, llYch,
          llYgq, llYsy, nsvMyTask, rlTop, rvRecyclerView, rvRecyclerViewLeft, smartRefreshLayout,
          syncHorizontalScrollView1, syncHorizontalScrollView2, tvAll, tvNoData, tvWsy, tvYch,
          tvYgq, tvYsy);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tv_ysy
    // gives a message ending in id/tv_ysy. It throws Resources.NotFoundException instead if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
