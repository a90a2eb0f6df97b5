/*
 * Binds the activity_system_message layout to a LinearLayout root and thirteen typed children: a
 * RecyclerView, a RefreshView, image views, text views and nested layouts. Both inflate overloads
 * end in bind, which resolves ids one at a time in the listed order. It returns a binding only
 * when all thirteen are present, and otherwise throws a NullPointerException that names the first
 * absent id. Every public field is final and non-null once constructed, so code using the binding
 * can reach any child without null checks.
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

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is assigned once in the constructor from a lookup that bind has already
   * checked, so none is ever null.
   */
  @NonNull
  public final ImageView activitySystemMessageBack;

  @NonNull
  public final ImageView ivMyTaskB;

  @NonNull
  public final ImageView ivMyTaskRead;

  @NonNull
  public final ImageView ivMyTaskSearch;

  @NonNull
  public final ImageView ivPermissionClose;

  @NonNull
  public final LinearLayout llMyTaskTitle;

  /**
   * Only the reference is bound. The binding sets no adapter or layout manager, so the caller must
   * supply those.
   */
  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final RelativeLayout rlMyTop;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RefreshView smartRefreshLayout;

  @NonNull
  public final TextView tvMessageSettingStart;

  @NonNull
  public final TextView tvMyTaskB;

  @NonNull
  public final TextView tvMyTaskTitle;

  /**
   * The constructor takes fourteen positional arguments, several of the same type. Reordering
   * parameters without updating the call in bind would swap views of equal type with no error.
   */
  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activitySystemMessageBack, @NonNull ImageView ivMyTaskB,
      @NonNull ImageView ivMyTaskRead, @NonNull ImageView ivMyTaskSearch,
      @NonNull ImageView ivPermissionClose, @NonNull LinearLayout llMyTaskTitle,
      @NonNull RecyclerView msgRecyclerView, @NonNull RelativeLayout rlMyTop,
      @NonNull RelativeLayout rlNotification, @NonNull RefreshView smartRefreshLayout,
      @NonNull TextView tvMessageSettingStart, @NonNull TextView tvMyTaskB,
      @NonNull TextView tvMyTaskTitle) {
    this.rootView = rootView;
    this.activitySystemMessageBack = activitySystemMessageBack;
    this.ivMyTaskB = ivMyTaskB;
    this.ivMyTaskRead = ivMyTaskRead;
    this.ivMyTaskSearch = ivMyTaskSearch;
    this.ivPermissionClose = ivPermissionClose;
    this.llMyTaskTitle = llMyTaskTitle;
    this.msgRecyclerView = msgRecyclerView;
    this.rlMyTop = rlMyTop;
    this.rlNotification = rlNotification;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMessageSettingStart = tvMessageSettingStart;
    this.tvMyTaskB = tvMyTaskB;
    this.tvMyTaskTitle = tvMyTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container without adding root to it. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The back image view is looked up first. If both it and msg_recyclerView are absent, only
      // activity_system_message_back is reported.
      id = R.id.activity_system_message_back;
      ImageView activitySystemMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (activitySystemMessageBack == null) {
        break missingId;
      }

      id = R.id.iv_my_task_b;
      ImageView ivMyTaskB = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskB == null) {
        break missingId;
      }

      id = R.id.iv_my_task_read;
      ImageView ivMyTaskRead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskRead == null) {
        break missingId;
      }

      id = R.id.iv_my_task_search;
      ImageView ivMyTaskSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTaskSearch == null) {
        break missingId;
      }

      id = R.id.iv_permission_close;
      ImageView ivPermissionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionClose == null) {
        break missingId;
      }

      id = R.id.ll_my_task_title;
      LinearLayout llMyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMyTaskTitle == null) {
        break missingId;
      }

      id = R.id.msg_recyclerView;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_my_top;
      RelativeLayout rlMyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTop == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The lookup is a generic unchecked call. If the view with this id is not a RefreshView, the
      // error surfaces here as ClassCastException rather than as the missing-view exception.
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_setting_start;
      TextView tvMessageSettingStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSettingStart == null) {
        break missingId;
      }

      id = R.id.tv_my_task_b;
      TextView tvMyTaskB = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskB == null) {
        break missingId;
      }

      id = R.id.tv_my_task_title;
      TextView tvMyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTaskTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, activitySystemMessageBack,
          ivMyTaskB, ivMyTaskRead, ivMyTaskSearch, ivPermissionClose, llMyTaskTitle, msgRecyclerView,
          rlMyTop, rlNotification, smartRefreshLayout, tvMessageSettingStart, tvMyTaskB,
          tvMyTaskTitle);
    }
    // id still holds the failed lookup. For example, a missing title text gives "Missing required
    // view with ID: com.evlavel.gongjiang:id/tv_my_task_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins fixed text with the full resource name, so it carries the package and type
    // as well as the entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
