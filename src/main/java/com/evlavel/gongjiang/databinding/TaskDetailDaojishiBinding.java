/*
 * Gives typed access to four TextViews inside the task_detail_daojishi layout, whose root is a
 * CardView rather than a LinearLayout. inflate creates the tree and calls bind; bind looks the
 * four views up by ID and returns an instance only when all of them exist. Code that uses the root
 * must expect a CardView, since getRoot returns that type.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailDaojishiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTaskDetailFsTime;

  @NonNull
  public final TextView tvTaskDetailFsTimeLeft;

  @NonNull
  public final TextView tvTaskDetailFsTimeTitle;

  @NonNull
  public final TextView tvTaskDetailLjtb;

  /**
   * Private; every argument has already been checked by bind, which keeps the NonNull fields true.
   */
  private TaskDetailDaojishiBinding(@NonNull CardView rootView,
      @NonNull TextView tvTaskDetailFsTime, @NonNull TextView tvTaskDetailFsTimeLeft,
      @NonNull TextView tvTaskDetailFsTimeTitle, @NonNull TextView tvTaskDetailLjtb) {
    this.rootView = rootView;
    this.tvTaskDetailFsTime = tvTaskDetailFsTime;
    this.tvTaskDetailFsTimeLeft = tvTaskDetailFsTimeLeft;
    this.tvTaskDetailFsTimeTitle = tvTaskDetailFsTimeTitle;
    this.tvTaskDetailLjtb = tvTaskDetailLjtb;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use CardView methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailDaojishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailDaojishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout parameters; a true
    // attachToParent then adds the root and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.task_detail_daojishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailDaojishiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_task_detail_fs_time;
      TextView tvTaskDetailFsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFsTime == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_fs_time_left;
      TextView tvTaskDetailFsTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFsTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_fs_time_title;
      TextView tvTaskDetailFsTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFsTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_ljtb;
      TextView tvTaskDetailLjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailLjtb == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if bind is given a tree whose root is of
      // another type.
      return new TaskDetailDaojishiBinding((CardView) rootView, tvTaskDetailFsTime,
          tvTaskDetailFsTimeLeft, tvTaskDetailFsTimeTitle, tvTaskDetailLjtb);
    }
    // id is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
