/*
 * Gives typed access to the task_detail_ljtb layout: a LinearLayout root holding a nested
 * LinearLayout and three TextViews. inflate creates the tree and passes it to bind, and bind
 * either returns an instance with all four children set or throws naming the first missing ID.
 * Callers can therefore use every field without a null check.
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

public final class TaskDetailLjtbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLjtb;

  @NonNull
  public final TextView tvTaskDetailLjtb;

  @NonNull
  public final TextView tvTaskDetailLjtbCount;

  @NonNull
  public final TextView tvTaskDetailPeopleEye;

  private TaskDetailLjtbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLjtb,
      @NonNull TextView tvTaskDetailLjtb, @NonNull TextView tvTaskDetailLjtbCount,
      @NonNull TextView tvTaskDetailPeopleEye) {
    this.rootView = rootView;
    this.llLjtb = llLjtb;
    this.tvTaskDetailLjtb = tvTaskDetailLjtb;
    this.tvTaskDetailLjtbCount = tvTaskDetailLjtbCount;
    this.tvTaskDetailPeopleEye = tvTaskDetailPeopleEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailLjtbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailLjtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sizes the root for that parent; when
    // attachToParent is true, the root is added below and the parent must not be null.
    View root = inflater.inflate(R.layout.task_detail_ljtb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailLjtbBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_ljtb;
      // A nested layout is looked up by ID in the same way as the text views; a view with this ID
      // that is not a LinearLayout fails at this assignment with ClassCastException.
      LinearLayout llLjtb = ViewBindings.findChildViewById(rootView, id);
      if (llLjtb == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_ljtb;
      TextView tvTaskDetailLjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailLjtb == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_ljtb_count;
      TextView tvTaskDetailLjtbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailLjtbCount == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_people_eye;
      TextView tvTaskDetailPeopleEye = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailPeopleEye == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new TaskDetailLjtbBinding((LinearLayout) rootView, llLjtb, tvTaskDetailLjtb,
          tvTaskDetailLjtbCount, tvTaskDetailPeopleEye);
    }
    // id is the last ID tried, the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
