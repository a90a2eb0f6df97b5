/*
 * Gives typed access to the single TextView inside the task_detail_coupon_btq layout, whose root
 * is a LinearLayout. inflate creates the tree and delegates to bind, and bind either returns a
 * complete instance or throws, so a caller never holds a half-filled binding.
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

public final class TaskDetailCouponBtqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDetailTopCouponBtq;

  private TaskDetailCouponBtqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDetailTopCouponBtq) {
    this.rootView = rootView;
    this.tvTaskDetailTopCouponBtq = tvTaskDetailTopCouponBtq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailCouponBtqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailCouponBtqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_detail_coupon_btq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailCouponBtqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_task_detail_top_coupon_btq;
      TextView tvTaskDetailTopCouponBtq = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailTopCouponBtq == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new TaskDetailCouponBtqBinding((LinearLayout) rootView, tvTaskDetailTopCouponBtq);
    }
    // Reached only by the break above, so id is the TextView's ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
