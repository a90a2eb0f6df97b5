/*
 * Wraps the task_detail_similar_item layout: a LinearLayout root with the three TextViews
 * tvTaskDetailSimilarItemAmount, tvTaskDetailSimilarItemD and tvTaskDetailSimilarItemTitle.
 * Inflating or binding yields one instance per root view, so each item view needs its own binding.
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

public final class TaskDetailSimilarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDetailSimilarItemAmount;

  @NonNull
  public final TextView tvTaskDetailSimilarItemD;

  @NonNull
  public final TextView tvTaskDetailSimilarItemTitle;

  private TaskDetailSimilarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDetailSimilarItemAmount,
      @NonNull TextView tvTaskDetailSimilarItemD,
      @NonNull TextView tvTaskDetailSimilarItemTitle) {
    this.rootView = rootView;
    this.tvTaskDetailSimilarItemAmount = tvTaskDetailSimilarItemAmount;
    this.tvTaskDetailSimilarItemD = tvTaskDetailSimilarItemD;
    this.tvTaskDetailSimilarItemTitle = tvTaskDetailSimilarItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not apply the root's layout width and height
    // attributes as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // To add items to a container, pass that container as parent so that the item keeps its layout
    // params; with attachToParent true, addView appends the item at the end of the container.
    View root = inflater.inflate(R.layout.task_detail_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailSimilarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the three lookups sets id first; the first null result breaks out, so later views
    // are never checked.
    missingId: {
      id = R.id.tv_task_detail_similar_item_amount;
      TextView tvTaskDetailSimilarItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSimilarItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_similar_item_d;
      TextView tvTaskDetailSimilarItemD = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSimilarItemD == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_similar_item_title;
      TextView tvTaskDetailSimilarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailSimilarItemTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here instead of the
      // missing-view NullPointerException.
      return new TaskDetailSimilarItemBinding((LinearLayout) rootView,
          tvTaskDetailSimilarItemAmount, tvTaskDetailSimilarItemD, tvTaskDetailSimilarItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
