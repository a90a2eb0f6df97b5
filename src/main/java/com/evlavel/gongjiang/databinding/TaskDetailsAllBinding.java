/*
 * Wraps the task_details_all layout, whose root is a RelativeLayout. It holds three LinearLayouts,
 * three TextViews, and the root itself under a second field name. Both inflate methods end in
 * bind, which looks up the six children in order and throws on the first one missing, so a
 * returned binding has all fields non-null.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailsAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTaskDetailAllB;

  @NonNull
  public final LinearLayout llTaskDetailAllContainer;

  @NonNull
  public final LinearLayout llTaskDetailAllT;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either name
   * affect one view.
   */
  @NonNull
  public final RelativeLayout rlTaskDetailAll;

  @NonNull
  public final TextView tvTaskDetailsAllEndDate;

  @NonNull
  public final TextView tvTaskDetailsAllName;

  @NonNull
  public final TextView tvTaskDetailsAllPeopleNum;

  private TaskDetailsAllBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTaskDetailAllB, @NonNull LinearLayout llTaskDetailAllContainer,
      @NonNull LinearLayout llTaskDetailAllT, @NonNull RelativeLayout rlTaskDetailAll,
      @NonNull TextView tvTaskDetailsAllEndDate, @NonNull TextView tvTaskDetailsAllName,
      @NonNull TextView tvTaskDetailsAllPeopleNum) {
    this.rootView = rootView;
    this.llTaskDetailAllB = llTaskDetailAllB;
    this.llTaskDetailAllContainer = llTaskDetailAllContainer;
    this.llTaskDetailAllT = llTaskDetailAllT;
    this.rlTaskDetailAll = rlTaskDetailAll;
    this.tvTaskDetailsAllEndDate = tvTaskDetailsAllEndDate;
    this.tvTaskDetailsAllName = tvTaskDetailsAllName;
    this.tvTaskDetailsAllPeopleNum = tvTaskDetailsAllPeopleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The RelativeLayout root takes layout params from parent when one is given; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.task_details_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailsAllBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ll_task_detail_all_b, ll_task_detail_all_container,
    // ll_task_detail_all_t, then the three TextViews. The root's own id is not searched, since
    // findChildViewById looks only below the root.
    missingId: {
      id = R.id.ll_task_detail_all_b;
      LinearLayout llTaskDetailAllB = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailAllB == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_all_container;
      LinearLayout llTaskDetailAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailAllContainer == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_all_t;
      LinearLayout llTaskDetailAllT = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailAllT == null) {
        break missingId;
      }

      // The root layout itself carries the rl_task_detail_all id
      RelativeLayout rlTaskDetailAll = (RelativeLayout) rootView;

      id = R.id.tv_task_details_all_end_date;
      TextView tvTaskDetailsAllEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailsAllEndDate == null) {
        break missingId;
      }

      id = R.id.tv_task_details_all_name;
      TextView tvTaskDetailsAllName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailsAllName == null) {
        break missingId;
      }

      id = R.id.tv_task_details_all_people_num;
      TextView tvTaskDetailsAllPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailsAllPeopleNum == null) {
        break missingId;
      }

      // Both the rootView argument and rlTaskDetailAll come from casting the same rootView. A root
      // of any type other than RelativeLayout therefore throws ClassCastException rather than the
      // missing-view exception.
      return new TaskDetailsAllBinding((RelativeLayout) rootView, llTaskDetailAllB,
          llTaskDetailAllContainer, llTaskDetailAllT, rlTaskDetailAll, tvTaskDetailsAllEndDate,
          tvTaskDetailsAllName, tvTaskDetailsAllPeopleNum);
    }
    // Example: if the three LinearLayouts are present but tv_task_details_all_name is absent, the
    // message ends with "id/tv_task_details_all_name", and tv_task_details_all_people_num is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
