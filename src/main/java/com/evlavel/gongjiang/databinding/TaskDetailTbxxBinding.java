/*
 * Wraps the task_detail_tbxx layout: a LinearLayout root with six TextViews and three plain Views,
 * held as final fields. The inflate methods build the tree, and bind resolves all nine children in
 * a fixed order, so a returned binding has every field set. The ids tv_task_detail_hour,
 * tv_task_detail_time and tv_task_detail_tvxx_amount are also used by TaskDetailTbxxQrBinding.
 * Each lookup is scoped to the root passed to bind.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailTbxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDetailHour;

  @NonNull
  public final TextView tvTaskDetailHourChange;

  @NonNull
  public final TextView tvTaskDetailTime;

  @NonNull
  public final TextView tvTaskDetailTimeChange;

  @NonNull
  public final TextView tvTaskDetailTvxxAmount;

  @NonNull
  public final TextView tvTaskDetailTvxxChange;

  @NonNull
  public final View viewTaskDetailHour;

  @NonNull
  public final View viewTaskDetailTime;

  @NonNull
  public final View viewTaskDetailTvxxAmount;

  private TaskDetailTbxxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDetailHour, @NonNull TextView tvTaskDetailHourChange,
      @NonNull TextView tvTaskDetailTime, @NonNull TextView tvTaskDetailTimeChange,
      @NonNull TextView tvTaskDetailTvxxAmount, @NonNull TextView tvTaskDetailTvxxChange,
      @NonNull View viewTaskDetailHour, @NonNull View viewTaskDetailTime,
      @NonNull View viewTaskDetailTvxxAmount) {
    this.rootView = rootView;
    this.tvTaskDetailHour = tvTaskDetailHour;
    this.tvTaskDetailHourChange = tvTaskDetailHourChange;
    this.tvTaskDetailTime = tvTaskDetailTime;
    this.tvTaskDetailTimeChange = tvTaskDetailTimeChange;
    this.tvTaskDetailTvxxAmount = tvTaskDetailTvxxAmount;
    this.tvTaskDetailTvxxChange = tvTaskDetailTvxxChange;
    this.viewTaskDetailHour = viewTaskDetailHour;
    this.viewTaskDetailTime = viewTaskDetailTime;
    this.viewTaskDetailTvxxAmount = viewTaskDetailTvxxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailTbxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailTbxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is done
    // separately with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_detail_tbxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailTbxxBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order: the six TextViews, then the three Views. id is reassigned before
    // each one so that the failure path can name whichever came back null.
    missingId: {
      id = R.id.tv_task_detail_hour;
      TextView tvTaskDetailHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailHour == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_hour_change;
      TextView tvTaskDetailHourChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailHourChange == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_time;
      TextView tvTaskDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_time_change;
      TextView tvTaskDetailTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTimeChange == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_tvxx_amount;
      TextView tvTaskDetailTvxxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTvxxAmount == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_tvxx_change;
      TextView tvTaskDetailTvxxChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTvxxChange == null) {
        break missingId;
      }

      id = R.id.view_task_detail_hour;
      // No type narrower than View is required here, so this check fails only when the id is
      // absent, never because of the view's type.
      View viewTaskDetailHour = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskDetailHour == null) {
        break missingId;
      }

      id = R.id.view_task_detail_time;
      View viewTaskDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskDetailTime == null) {
        break missingId;
      }

      id = R.id.view_task_detail_tvxx_amount;
      View viewTaskDetailTvxxAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskDetailTvxxAmount == null) {
        break missingId;
      }

      return new TaskDetailTbxxBinding((LinearLayout) rootView, tvTaskDetailHour,
          tvTaskDetailHourChange, tvTaskDetailTime, tvTaskDetailTimeChange, tvTaskDetailTvxxAmount,
          tvTaskDetailTvxxChange, viewTaskDetailHour, viewTaskDetailTime, viewTaskDetailTvxxAmount);
    }
    // Example: if every TextView is found but view_task_detail_time is absent, the break leaves id
    // at R.id.view_task_detail_time, and the message ends with "id/view_task_detail_time";
    // view_task_detail_tvxx_amount is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
