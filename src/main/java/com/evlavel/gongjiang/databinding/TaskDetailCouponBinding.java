/*
 * Gives typed access to the views of the task_detail_coupon layout: a LinearLayout root holding
 * one ImageView and two TextViews. inflate builds the view tree and hands it to bind, and bind can
 * also be called on a tree that already exists, so both paths end in the same lookups. An instance
 * is only built once all three children were found, so callers can use its fields without null
 * checks.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskDetailTopCouponM;

  @NonNull
  public final TextView tvTaskDetailTopCouponLeft;

  @NonNull
  public final TextView tvTaskDetailTopCouponRight;

  private TaskDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskDetailTopCouponM, @NonNull TextView tvTaskDetailTopCouponLeft,
      @NonNull TextView tvTaskDetailTopCouponRight) {
    this.rootView = rootView;
    this.ivTaskDetailTopCouponM = ivTaskDetailTopCouponM;
    this.tvTaskDetailTopCouponLeft = tvTaskDetailTopCouponLeft;
    this.tvTaskDetailTopCouponRight = tvTaskDetailTopCouponRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking not to attach lets the inflater give the root layout
    // parameters that suit that parent; the attach, when wanted, is done just below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.task_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_task_detail_top_coupon_m;
      ImageView ivTaskDetailTopCouponM = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDetailTopCouponM == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_top_coupon_left;
      TextView tvTaskDetailTopCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTopCouponLeft == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_top_coupon_right;
      TextView tvTaskDetailTopCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTopCouponRight == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; a root of another type throws
      // ClassCastException here, not the missing-view error.
      return new TaskDetailCouponBinding((LinearLayout) rootView, ivTaskDetailTopCouponM,
          tvTaskDetailTopCouponLeft, tvTaskDetailTopCouponRight);
    }
    // id still holds the last ID tried, which is the lookup that came back null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
