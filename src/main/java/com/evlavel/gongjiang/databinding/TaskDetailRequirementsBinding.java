/*
 * Wraps the task_detail_requirements layout, whose root is a LinearLayout, and keeps direct
 * references to its seven TextViews. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind on a view tree they already hold. bind
 * resolves every required child once and fails on the first one that is absent, so each public
 * field of a returned binding is non-null. An instance belongs to the one root it was built from
 * and holds no other state.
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

public final class TaskDetailRequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskDetailRequirementsAddress;

  @NonNull
  public final TextView tvTaskDetailRequirementsPrecision;

  @NonNull
  public final TextView tvTaskDetailRequirementsSize;

  @NonNull
  public final TextView tvTaskDetailRequirementsSoftware;

  @NonNull
  public final TextView tvTaskDetailRequirementsSoftwareVersion;

  @NonNull
  public final TextView tvTaskDetailRequirementsTime;

  @NonNull
  public final TextView tvTaskDetailRequirementsType;

  private TaskDetailRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskDetailRequirementsAddress,
      @NonNull TextView tvTaskDetailRequirementsPrecision,
      @NonNull TextView tvTaskDetailRequirementsSize,
      @NonNull TextView tvTaskDetailRequirementsSoftware,
      @NonNull TextView tvTaskDetailRequirementsSoftwareVersion,
      @NonNull TextView tvTaskDetailRequirementsTime, @NonNull TextView tvTaskDetailRequirementsType) {
    this.rootView = rootView;
    this.tvTaskDetailRequirementsAddress = tvTaskDetailRequirementsAddress;
    this.tvTaskDetailRequirementsPrecision = tvTaskDetailRequirementsPrecision;
    this.tvTaskDetailRequirementsSize = tvTaskDetailRequirementsSize;
    this.tvTaskDetailRequirementsSoftware = tvTaskDetailRequirementsSoftware;
    this.tvTaskDetailRequirementsSoftwareVersion = tvTaskDetailRequirementsSoftwareVersion;
    this.tvTaskDetailRequirementsTime = tvTaskDetailRequirementsTime;
    this.tvTaskDetailRequirementsType = tvTaskDetailRequirementsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater creates no layout params from a
    // parent; use the three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the parent build layout params from the
    // root's layout attributes, yet returns the inflated root rather than the parent. The
    // attaching happens below by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.task_detail_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailRequirementsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the error path knows which view was missing.
    int id;
    missingId: {
      id = R.id.tv_task_detail_requirements_address;
      TextView tvTaskDetailRequirementsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailRequirementsAddress == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_requirements_precision;
      TextView tvTaskDetailRequirementsPrecision = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailRequirementsPrecision == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_requirements_size;
      TextView tvTaskDetailRequirementsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailRequirementsSize == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_requirements_software;
      TextView tvTaskDetailRequirementsSoftware = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailRequirementsSoftware == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_requirements_software_version;
      TextView tvTaskDetailRequirementsSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailRequirementsSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_requirements_time;
      TextView tvTaskDetailRequirementsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailRequirementsTime == null) {
        break missingId;
      }

      id = R.id.tv_task_detail_requirements_type;
      TextView tvTaskDetailRequirementsType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetailRequirementsType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new TaskDetailRequirementsBinding((LinearLayout) rootView,
          tvTaskDetailRequirementsAddress, tvTaskDetailRequirementsPrecision,
          tvTaskDetailRequirementsSize, tvTaskDetailRequirementsSoftware,
          tvTaskDetailRequirementsSoftwareVersion, tvTaskDetailRequirementsTime,
          tvTaskDetailRequirementsType);
    }
    // Example: if the address view is found but the precision view is not, id still holds
    // R.id.tv_task_detail_requirements_precision, and the message names it as
    // "com.evlavel.gongjiang:id/tv_task_detail_requirements_precision".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
