/*
 * Gives typed access to the nine child views of the task_detail_final_amount layout, whose root is
 * a ConstraintLayout: one ImageView, one nested LinearLayout and seven TextViews. inflate builds
 * the tree and delegates to bind, which looks up each child by ID in a fixed order. bind returns
 * an instance only when every lookup succeeds, and otherwise throws a NullPointerException naming
 * the first ID that was not found. Adding or renaming a view in the layout therefore needs a
 * matching field, lookup and constructor argument here, all in the same order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailFinalAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskDetailFinalAmountAgreement;

  @NonNull
  public final LinearLayout llTaskDetailFinalAmountAgreement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTaskDetailFinalA;

  @NonNull
  public final TextView tvTaskDetailFinalAmount;

  @NonNull
  public final TextView tvTaskDetailFinalAmountAgreement;

  @NonNull
  public final TextView tvTaskDetailFinalD;

  @NonNull
  public final TextView tvTaskDetailFinalDate;

  /**
   * Private, so instances exist only through bind, and every field is non-null by construction.
   */
  private TaskDetailFinalAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskDetailFinalAmountAgreement,
      @NonNull LinearLayout llTaskDetailFinalAmountAgreement, @NonNull TextView tvConfirm,
      @NonNull TextView tvRefresh, @NonNull TextView tvTaskDetailFinalA,
      @NonNull TextView tvTaskDetailFinalAmount,
      @NonNull TextView tvTaskDetailFinalAmountAgreement, @NonNull TextView tvTaskDetailFinalD,
      @NonNull TextView tvTaskDetailFinalDate) {
    this.rootView = rootView;
    this.ivTaskDetailFinalAmountAgreement = ivTaskDetailFinalAmountAgreement;
    this.llTaskDetailFinalAmountAgreement = llTaskDetailFinalAmountAgreement;
    this.tvConfirm = tvConfirm;
    this.tvRefresh = tvRefresh;
    this.tvTaskDetailFinalA = tvTaskDetailFinalA;
    this.tvTaskDetailFinalAmount = tvTaskDetailFinalAmount;
    this.tvTaskDetailFinalAmountAgreement = tvTaskDetailFinalAmountAgreement;
    this.tvTaskDetailFinalD = tvTaskDetailFinalD;
    this.tvTaskDetailFinalDate = tvTaskDetailFinalDate;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailFinalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailFinalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only, with attach set to false;
    // attaching is done separately below, so a true attachToParent needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.task_detail_final_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailFinalAmountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order; if both tv_confirm and tv_refresh were absent, the loop stops
      // at tv_confirm, and tv_refresh is never checked or reported.
      id = R.id.iv_task_detail_final_amount_agreement;
      ImageView ivTaskDetailFinalAmountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDetailFinalAmountAgreement == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_final_amount_agreement;
      // The generic lookup is cast to the declared type at this assignment, so a view with this ID
      // that is not a LinearLayout throws ClassCastException instead of returning null.
      LinearLayout llTaskDetailFinalAmountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailFinalAmountAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_final_a;
      TextView tvTaskDetailFinalA = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFinalA == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_final_amount;
      TextView tvTaskDetailFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFinalAmount == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_final_amount_agreement;
      TextView tvTaskDetailFinalAmountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFinalAmountAgreement == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_final_d;
      TextView tvTaskDetailFinalD = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFinalD == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_final_date;
      TextView tvTaskDetailFinalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailFinalDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast.
      return new TaskDetailFinalAmountBinding((ConstraintLayout) rootView,
          ivTaskDetailFinalAmountAgreement, llTaskDetailFinalAmountAgreement, tvConfirm, tvRefresh,
          tvTaskDetailFinalA, tvTaskDetailFinalAmount, tvTaskDetailFinalAmountAgreement,
          tvTaskDetailFinalD, tvTaskDetailFinalDate);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
