/*
 * Gives typed access to six LinearLayout children of the task_detail_material layout, whose root
 * is also a LinearLayout. None of the bound views is a TextView or an ImageView, so callers work
 * with these containers directly. inflate builds the tree and calls bind, and bind checks the six
 * IDs in order and builds an instance only when every one is found. If any lookup fails, bind
 * throws a NullPointerException naming the first missing ID, and no binding is returned.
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

public final class TaskDetailMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskDetailMaterial;

  @NonNull
  public final LinearLayout llTaskDetailMaterialBim;

  @NonNull
  public final LinearLayout llTaskDetailMaterialDrawing;

  @NonNull
  public final LinearLayout llTaskDetailMaterialExample;

  @NonNull
  public final LinearLayout llTaskDetailMaterialModeling;

  @NonNull
  public final LinearLayout llTaskDetailMaterialSample;

  /**
   * Private; bind is the only caller and passes views it has already checked, so the NonNull
   * fields hold.
   */
  private TaskDetailMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskDetailMaterial, @NonNull LinearLayout llTaskDetailMaterialBim,
      @NonNull LinearLayout llTaskDetailMaterialDrawing,
      @NonNull LinearLayout llTaskDetailMaterialExample,
      @NonNull LinearLayout llTaskDetailMaterialModeling,
      @NonNull LinearLayout llTaskDetailMaterialSample) {
    this.rootView = rootView;
    this.llTaskDetailMaterial = llTaskDetailMaterial;
    this.llTaskDetailMaterialBim = llTaskDetailMaterialBim;
    this.llTaskDetailMaterialDrawing = llTaskDetailMaterialDrawing;
    this.llTaskDetailMaterialExample = llTaskDetailMaterialExample;
    this.llTaskDetailMaterialModeling = llTaskDetailMaterialModeling;
    this.llTaskDetailMaterialSample = llTaskDetailMaterialSample;
  }

  /**
   * Returns the root LinearLayout given to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters; attaching is done in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_detail_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    missingId: {
      // ll_task_detail_material is checked first; if it is missing, the other five IDs are not
      // looked up, and the error names this one even when others are also absent.
      id = R.id.ll_task_detail_material;
      // The result is cast to LinearLayout on assignment, so a view with this ID of another type
      // throws ClassCastException rather than giving null.
      LinearLayout llTaskDetailMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailMaterial == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_material_bim;
      LinearLayout llTaskDetailMaterialBim = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailMaterialBim == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_material_drawing;
      LinearLayout llTaskDetailMaterialDrawing = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailMaterialDrawing == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_material_example;
      LinearLayout llTaskDetailMaterialExample = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailMaterialExample == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_material_modeling;
      LinearLayout llTaskDetailMaterialModeling = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailMaterialModeling == null) {
        break missingId;
      }

      id = R.id.ll_task_detail_material_sample;
      LinearLayout llTaskDetailMaterialSample = ViewBindings.findChildViewById(rootView, id);
      if (llTaskDetailMaterialSample == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TaskDetailMaterialBinding((LinearLayout) rootView, llTaskDetailMaterial,
          llTaskDetailMaterialBim, llTaskDetailMaterialDrawing, llTaskDetailMaterialExample,
          llTaskDetailMaterialModeling, llTaskDetailMaterialSample);
    }
    // Only reached by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
