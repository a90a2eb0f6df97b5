/*
 * Binds the upload item layout, whose root is a RelativeLayout. inflate inflates
 * task_detail_cg_submit_item_upload and passes the root to bind. bind looks up one image view and
 * five text views by id, takes the root itself as rlTaskItem, and returns the binding or throws
 * naming the first missing id.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

/**
 * getRoot returns RelativeLayout here rather than LinearLayout, because the root of this layout is
 * a RelativeLayout; rlTaskItem refers to that same object.
 */
public final class TaskDetailCgSubmitItemUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTaskDetailCgDahui;

  /**
   * The same object that getRoot returns. It is the root itself rather than a child, so no lookup
   * can report it missing.
   */
  @NonNull
  public final RelativeLayout rlTaskItem;

  /**
   * The five text views are found in the order date, delete, download, resubmit, title, so a
   * missing date view is reported even if later ones are also absent.
   */
  @NonNull
  public final TextView tvTaskDetailCgDate;

  @NonNull
  public final TextView tvTaskDetailCgDelete;

  @NonNull
  public final TextView tvTaskDetailCgDownload;

  @NonNull
  public final TextView tvTaskDetailCgResubmit;

  @NonNull
  public final TextView tvTaskDetailCgTitle;

  private TaskDetailCgSubmitItemUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTaskDetailCgDahui, @NonNull RelativeLayout rlTaskItem,
      @NonNull TextView tvTaskDetailCgDate, @NonNull TextView tvTaskDetailCgDelete,
      @NonNull TextView tvTaskDetailCgDownload, @NonNull TextView tvTaskDetailCgResubmit,
      @NonNull TextView tvTaskDetailCgTitle) {
    this.rootView = rootView;
    this.ivTaskDetailCgDahui = ivTaskDetailCgDahui;
    this.rlTaskItem = rlTaskItem;
    this.tvTaskDetailCgDate = tvTaskDetailCgDate;
    this.tvTaskDetailCgDelete = tvTaskDetailCgDelete;
    this.tvTaskDetailCgDownload = tvTaskDetailCgDownload;
    this.tvTaskDetailCgResubmit = tvTaskDetailCgResubmit;
    this.tvTaskDetailCgTitle = tvTaskDetailCgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailCgSubmitItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params while inflating; addView runs only when attachToParent is
   * true, and the root is bound either way.
   */
  @NonNull
  public static TaskDetailCgSubmitItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_detail_cg_submit_item_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailCgSubmitItemUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_task_detail_cg_dahui;
      ImageView ivTaskDetailCgDahui = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskDetailCgDahui == null) {
        break missingId;
      }

      // The root cast runs between two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, after the image lookup has succeeded and before any text view is
      // checked.
      RelativeLayout rlTaskItem = (RelativeLayout) rootView;

      id = R.id.tv_task_detail_cg_date;
      TextView tvTaskDetailCgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailCgDate == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_cg_delete;
      TextView tvTaskDetailCgDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailCgDelete == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_cg_download;
      TextView tvTaskDetailCgDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailCgDownload == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_cg_resubmit;
      TextView tvTaskDetailCgResubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailCgResubmit == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_cg_title;
      TextView tvTaskDetailCgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailCgTitle == null) {
        break missingId;
      }

      // The first two view arguments after the image are the same root object, cast twice.
      return new TaskDetailCgSubmitItemUploadBinding((RelativeLayout) rootView,
          ivTaskDetailCgDahui, rlTaskItem, tvTaskDetailCgDate, tvTaskDetailCgDelete,
          tvTaskDetailCgDownload, tvTaskDetailCgResubmit, tvTaskDetailCgTitle);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
