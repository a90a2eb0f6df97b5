/*
 * Gives typed access to the task_detail_material_item layout: a LinearLayout root with two
 * TextViews and one view typed only as View. inflate creates the tree and passes it to bind, which
 * looks up the three children by ID in order. An instance is returned only when all three exist,
 * and otherwise a NullPointerException names the first missing ID.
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

public final class TaskDetailMaterialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDetailMaterialDownload;

  @NonNull
  public final TextView tvTaskDetailMaterialName;

  /**
   * Typed as plain View, so any view class with this ID is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View viewSplit;

  private TaskDetailMaterialItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDetailMaterialDownload, @NonNull TextView tvTaskDetailMaterialName,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvTaskDetailMaterialDownload = tvTaskDetailMaterialDownload;
    this.tvTaskDetailMaterialName = tvTaskDetailMaterialName;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching waits for the next step and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.task_detail_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailMaterialItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_task_detail_material_download;
      TextView tvTaskDetailMaterialDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailMaterialDownload == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_material_name;
      TextView tvTaskDetailMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailMaterialName == null) {
        break missingId;
      }

      id = R.id.view_split;
      // Any view type passes this lookup; only a missing ID leads to the error below.
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TaskDetailMaterialItemBinding((LinearLayout) rootView,
          tvTaskDetailMaterialDownload, tvTaskDetailMaterialName, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
