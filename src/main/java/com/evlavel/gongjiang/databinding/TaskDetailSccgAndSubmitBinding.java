/*
 * Wraps the task_detail_sccg_and_submit layout: a LinearLayout root holding two LinearLayouts and
 * three TextViews, kept as final fields. Both inflate methods funnel into bind, which resolves the
 * five children in a fixed order and either returns a fully populated binding or throws on the
 * first missing id.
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

public final class TaskDetailSccgAndSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llUploadAll;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadSingle;

  private TaskDetailSccgAndSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llUploadAll,
      @NonNull TextView tvSure, @NonNull TextView tvUpload, @NonNull TextView tvUploadSingle) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.llUploadAll = llUploadAll;
    this.tvSure = tvSure;
    this.tvUpload = tvUpload;
    this.tvUploadSingle = tvUploadSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailSccgAndSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailSccgAndSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and the root is added afterwards by
    // addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.task_detail_sccg_and_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailSccgAndSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: ll_refresh, ll_upload_all, tv_sure, tv_upload, tv_upload_single.
    // If two views are absent, only the first of them in that order is reported.
    missingId: {
      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_upload_all;
      LinearLayout llUploadAll = ViewBindings.findChildViewById(rootView, id);
      if (llUploadAll == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_single;
      TextView tvUploadSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSingle == null) {
        break missingId;
      }

      return new TaskDetailSccgAndSubmitBinding((LinearLayout) rootView, llRefresh,
          llUploadAll, tvSure, tvUpload, tvUploadSingle);
    }
    // getResourceName turns the failing int id into its "package:id/name" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
