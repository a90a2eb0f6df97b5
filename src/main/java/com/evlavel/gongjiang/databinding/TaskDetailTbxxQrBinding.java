/*
 * Wraps the task_detail_tbxx_qr layout: a LinearLayout root with three TextViews. These reuse the
 * hour, time and tvxx amount ids that TaskDetailTbxxBinding also binds, but this layout has none
 * of that layout's change TextViews or plain Views. The inflate methods build the tree, and bind
 * checks the three children before building the binding.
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

public final class TaskDetailTbxxQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDetailHour;

  @NonNull
  public final TextView tvTaskDetailTime;

  @NonNull
  public final TextView tvTaskDetailTvxxAmount;

  private TaskDetailTbxxQrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDetailHour, @NonNull TextView tvTaskDetailTime,
      @NonNull TextView tvTaskDetailTvxxAmount) {
    this.rootView = rootView;
    this.tvTaskDetailHour = tvTaskDetailHour;
    this.tvTaskDetailTime = tvTaskDetailTime;
    this.tvTaskDetailTvxxAmount = tvTaskDetailTvxxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailTbxxQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailTbxxQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is added after inflation so that
    // this method returns the root rather than the parent.
    View root = inflater.inflate(R.layout.task_detail_tbxx_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailTbxxQrBinding bind(@NonNull View rootView) {
    int id;
    // The break target: any null lookup jumps past the return to the exception below, with id
    // still naming the view that failed.
    missingId: {
      id = R.id.tv_task_detail_hour;
      TextView tvTaskDetailHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailHour == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_time;
      TextView tvTaskDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_tvxx_amount;
      TextView tvTaskDetailTvxxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTvxxAmount == null) {
        break missingId;
      }

      return new TaskDetailTbxxQrBinding((LinearLayout) rootView, tvTaskDetailHour,
          tvTaskDetailTime, tvTaskDetailTvxxAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
