/*
 * Binds the task detail cg submit layout, which holds three numbered sets of views. For each index
 * from 1 to 3 there is a container layout, finish and icon image views, a top and a bottom text
 * view, and a title text view, eighteen child references in all. inflate inflates the layout and
 * passes the root to bind. bind looks the views up grouped by kind rather than by index (all
 * containers first, then all finish images, and so on) and stops at the first one that is missing.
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

/**
 * All fields are public, final and set once in the private constructor. The binding offers no
 * indexed access, so a caller that handles the three sets alike has to pick fields by their
 * numeric suffix.
 */
public final class TaskDetailCgSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three containers, one per numbered set, each found by its own snake case id under the root.
   */
  @NonNull
  public final LinearLayout layoutTaskDetailCgSubmitContainer1;

  @NonNull
  public final LinearLayout layoutTaskDetailCgSubmitContainer2;

  @NonNull
  public final LinearLayout layoutTaskDetailCgSubmitContainer3;

  /**
   * Finish images for sets 1 to 3. Their ids are camel case, such as progressFinish1, unlike the
   * container ids, and the field names match them as written.
   */
  @NonNull
  public final ImageView progressFinish1;

  @NonNull
  public final ImageView progressFinish2;

  @NonNull
  public final ImageView progressFinish3;

  /**
   * Icon images for sets 1 to 3, looked up after all three finish images.
   */
  @NonNull
  public final ImageView progressIcon1;

  @NonNull
  public final ImageView progressIcon2;

  @NonNull
  public final ImageView progressIcon3;

  /**
   * Text views named bottom for each icon index; all three are looked up before any of the top
   * ones.
   */
  @NonNull
  public final TextView progressIconBottom1;

  @NonNull
  public final TextView progressIconBottom2;

  @NonNull
  public final TextView progressIconBottom3;

  /**
   * Text views named top for each icon index, checked after the three bottom ones.
   */
  @NonNull
  public final TextView progressIconTop1;

  @NonNull
  public final TextView progressIconTop2;

  @NonNull
  public final TextView progressIconTop3;

  /**
   * Title text views for sets 1 to 3, the last group bind checks.
   */
  @NonNull
  public final TextView progressTitle1;

  @NonNull
  public final TextView progressTitle2;

  @NonNull
  public final TextView progressTitle3;

  /**
   * Parameter order matches both the field order and the argument order in bind. Many parameters
   * share a type, so swapping two of them would still compile but would wire the wrong views to
   * the fields.
   */
  private TaskDetailCgSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTaskDetailCgSubmitContainer1,
      @NonNull LinearLayout layoutTaskDetailCgSubmitContainer2,
      @NonNull LinearLayout layoutTaskDetailCgSubmitContainer3,
      @NonNull ImageView progressFinish1, @NonNull ImageView progressFinish2,
      @NonNull ImageView progressFinish3, @NonNull ImageView progressIcon1,
      @NonNull ImageView progressIcon2, @NonNull ImageView progressIcon3,
      @NonNull TextView progressIconBottom1, @NonNull TextView progressIconBottom2,
      @NonNull TextView progressIconBottom3, @NonNull TextView progressIconTop1,
      @NonNull TextView progressIconTop2, @NonNull TextView progressIconTop3,
      @NonNull TextView progressTitle1, @NonNull TextView progressTitle2,
      @NonNull TextView progressTitle3) {
    this.rootView = rootView;
    this.layoutTaskDetailCgSubmitContainer1 = layoutTaskDetailCgSubmitContainer1;
    this.layoutTaskDetailCgSubmitContainer2 = layoutTaskDetailCgSubmitContainer2;
    this.layoutTaskDetailCgSubmitContainer3 = layoutTaskDetailCgSubmitContainer3;
    this.progressFinish1 = progressFinish1;
    this.progressFinish2 = progressFinish2;
    this.progressFinish3 = progressFinish3;
    this.progressIcon1 = progressIcon1;
    this.progressIcon2 = progressIcon2;
    this.progressIcon3 = progressIcon3;
    this.progressIconBottom1 = progressIconBottom1;
    this.progressIconBottom2 = progressIconBottom2;
    this.progressIconBottom3 = progressIconBottom3;
    this.progressIconTop1 = progressIconTop1;
    this.progressIconTop2 = progressIconTop2;
    this.progressIconTop3 = progressIconTop3;
    this.progressTitle1 = progressTitle1;
    this.progressTitle2 = progressTitle2;
    this.progressTitle3 = progressTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailCgSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; the root joins it only when
   * attachToParent is true.
   */
  @NonNull
  public static TaskDetailCgSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_detail_cg_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailCgSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run in a fixed order. For example, if progressIcon2 is absent, the
    // containers, the finish images and progressIcon1 have already been found, id holds
    // R.id.progressIcon2, and the break skips every later lookup.
    missingId: {
      id = R.id.layout_task_detail_cg_submit_container1;
      LinearLayout layoutTaskDetailCgSubmitContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailCgSubmitContainer1 == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_cg_submit_container2;
      LinearLayout layoutTaskDetailCgSubmitContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailCgSubmitContainer2 == null) {
        break missingId;
      }

      id = R.id.layout_task_detail_cg_submit_container3;
      LinearLayout layoutTaskDetailCgSubmitContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetailCgSubmitContainer3 == null) {
        break missingId;
      }

      id = R.id.progressFinish1;
      ImageView progressFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (progressFinish1 == null) {
        break missingId;
      }

      id = R.id.progressFinish2;
      ImageView progressFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (progressFinish2 == null) {
        break missingId;
      }

      id = R.id.progressFinish3;
      ImageView progressFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (progressFinish3 == null) {
        break missingId;
      }

      id = R.id.progressIcon1;
      ImageView progressIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon1 == null) {
        break missingId;
      }

      id = R.id.progressIcon2;
      ImageView progressIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon2 == null) {
        break missingId;
      }

      id = R.id.progressIcon3;
      ImageView progressIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon3 == null) {
        break missingId;
      }

      id = R.id.progressIconBottom1;
      TextView progressIconBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (progressIconBottom1 == null) {
        break missingId;
      }

      id = R.id.progressIconBottom2;
      TextView progressIconBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (progressIconBottom2 == null) {
        break missingId;
      }

      id = R.id.progressIconBottom3;
      TextView progressIconBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (progressIconBottom3 == null) {
        break missingId;
      }

      id = R.id.progressIconTop1;
      TextView progressIconTop1 = ViewBindings.findChildViewById(rootView, id);
      if (progressIconTop1 == null) {
        break missingId;
      }

      id = R.id.progressIconTop2;
      TextView progressIconTop2 = ViewBindings.findChildViewById(rootView, id);
      if (progressIconTop2 == null) {
        break missingId;
      }

      id = R.id.progressIconTop3;
      TextView progressIconTop3 = ViewBindings.findChildViewById(rootView, id);
      if (progressIconTop3 == null) {
        break missingId;
      }

      id = R.id.progressTitle1;
      TextView progressTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle1 == null) {
        break missingId;
      }

      id = R.id.progressTitle2;
      TextView progressTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle2 == null) {
        break missingId;
      }

      id = R.id.progressTitle3;
      TextView progressTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle3 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // bind was given a view that is not a LinearLayout.
      return new TaskDetailCgSubmitBinding((LinearLayout) rootView,
          layoutTaskDetailCgSubmitContainer1, layoutTaskDetailCgSubmitContainer2,
          layoutTaskDetailCgSubmitContainer3, progressFinish1, progressFinish2, progressFinish3,
          progressIcon1, progressIcon2, progressIcon3, progressIconBottom1, progressIconBottom2,
          progressIconBottom3, progressIconTop1, progressIconTop2, progressIconTop3, progressTitle1,
          progressTitle2, progressTitle3);
    }
    // Names only the first missing id. Later views are never checked, so fixing one missing id can
    // expose another on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
