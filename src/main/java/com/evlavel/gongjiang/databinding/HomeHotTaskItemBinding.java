/*
 * Gives typed access to the views of the home_hot_task_item layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up eight child views by id in a fixed
 * order and hands them, with the root cast to LinearLayout, to the private constructor. The fields
 * are final and set once, so a binding stays tied to the single tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.CustomNestedScrollViewBottom;
import com.evlavel.gongjiang.R;

public final class HomeHotTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNestedScrollViewBottom hotTaskItemScrollView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout llHotTaskContainer;

  @NonNull
  public final LinearLayout llHotTaskItem;

  @NonNull
  public final RelativeLayout rlHotTaskMore;

  @NonNull
  public final TextView tvHotTaskTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewRight;

  private HomeHotTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNestedScrollViewBottom hotTaskItemScrollView, @NonNull ImageView iconRight,
      @NonNull LinearLayout llHotTaskContainer, @NonNull LinearLayout llHotTaskItem,
      @NonNull RelativeLayout rlHotTaskMore, @NonNull TextView tvHotTaskTitle,
      @NonNull TextView tvMore, @NonNull View viewRight) {
    this.rootView = rootView;
    this.hotTaskItemScrollView = hotTaskItemScrollView;
    this.iconRight = iconRight;
    this.llHotTaskContainer = llHotTaskContainer;
    this.llHotTaskItem = llHotTaskItem;
    this.rlHotTaskMore = rlHotTaskMore;
    this.tvHotTaskTitle = tvHotTaskTitle;
    this.tvMore = tvMore;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent still supplies the root's layout params,
    // then attaches by hand; a true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.home_hot_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first null lookup breaks out with id naming
    // exactly that view. If icon_right is absent, the scroll view check passes, id becomes
    // R.id.icon_right, and the later lookups are skipped.
    missingId: {
      id = R.id.hot_task_item_scrollView;
      CustomNestedScrollViewBottom hotTaskItemScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hotTaskItemScrollView == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.ll_hot_task_container;
      LinearLayout llHotTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHotTaskContainer == null) {
        break missingId;
      }

      id = R.id.ll_hot_task_item;
      LinearLayout llHotTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (llHotTaskItem == null) {
        break missingId;
      }

      id = R.id.rl_hot_task_more;
      RelativeLayout rlHotTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (rlHotTaskMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_task_title;
      TextView tvHotTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new HomeHotTaskItemBinding((LinearLayout) rootView, hotTaskItemScrollView, iconRight,
          llHotTaskContainer, llHotTaskItem, rlHotTaskMore, tvHotTaskTitle, tvMore, viewRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
