/*
 * Wraps the task_detail_similar layout: a LinearLayout root with two LinearLayout children, kept
 * as llTaskDetailSimilarList and llTaskDetailSimilarMore. The inflate methods build the tree and
 * hand it to bind, which checks both children before constructing the binding.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskDetailSimilarList;

  @NonNull
  public final LinearLayout llTaskDetailSimilarMore;

  private TaskDetailSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskDetailSimilarList,
      @NonNull LinearLayout llTaskDetailSimilarMore) {
    this.rootView = rootView;
    this.llTaskDetailSimilarList = llTaskDetailSimilarList;
    this.llTaskDetailSimilarMore = llTaskDetailSimilarMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; false returns the root unattached
    // for the caller to place.
    View root = inflater.inflate(R.layout.task_detail_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailSimilarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in a return, so control leaves it only through a break after a null
    // lookup; the two lines after the block are the sole failure path.
    missingId: {
      id = R.id.ll_task_detail_similar_list;
      LinearLayout llTaskDetailSimilarList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailSimilarList == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_similar_more;
      LinearLayout llTaskDetailSimilarMore = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailSimilarMore == null) {
        break missingId;
      }

      return new TaskDetailSimilarBinding((LinearLayout) rootView, llTaskDetailSimilarList,
          llTaskDetailSimilarMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
