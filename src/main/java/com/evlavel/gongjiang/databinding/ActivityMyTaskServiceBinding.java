/*
 * Holds typed references to the views of the activity_my_task_service layout: two EditText fields,
 * a FlexboxLayout, an ImageView, a NestedScrollView, a nested RelativeLayout and four TextViews.
 * inflate builds the layout without attaching it, adds it to a parent if asked, then calls bind.
 * bind looks up the ten required children in a fixed order and throws on the first one missing;
 * otherwise it passes them all to the private constructor.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evlavel.gongjiang.R;

public final class ActivityMyTaskServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBidingNotes;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FlexboxLayout flexboxLayoutCer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsvMine;

  /**
   * A RelativeLayout found by ID under the root, separate from rootView, which is the
   * RelativeLayout at the top of the tree.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNo;

  private ActivityMyTaskServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBidingNotes, @NonNull EditText etName,
      @NonNull FlexboxLayout flexboxLayoutCer, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nsvMine, @NonNull RelativeLayout rlTop, @NonNull TextView tvPhone,
      @NonNull TextView tvSubmit, @NonNull TextView tvTaskName, @NonNull TextView tvTaskNo) {
    this.rootView = rootView;
    this.etBidingNotes = etBidingNotes;
    this.etName = etName;
    this.flexboxLayoutCer = flexboxLayoutCer;
    this.ivBack = ivBack;
    this.nsvMine = nsvMine;
    this.rlTop = rlTop;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvTaskName = tvTaskName;
    this.tvTaskNo = tvTaskNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_task_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the first view, in the
    // order below, that was not found.
    missingId: {
      id = R.id.et_biding_notes;
      EditText etBidingNotes = ViewBindings.findChildViewById(rootView, id);
      if (etBidingNotes == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // FlexboxLayout comes from the com.google.android.flexbox library; the view under this ID
      // must be that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.flexboxLayout_cer;
      FlexboxLayout flexboxLayoutCer = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutCer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nsv_mine;
      NestedScrollView nsvMine = ViewBindings.findChildViewById(rootView, id);
      if (nsvMine == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_no;
      TextView tvTaskNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNo == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; this runs only after all
      // ten lookups have succeeded.
      return new ActivityMyTaskServiceBinding((RelativeLayout) rootView, etBidingNotes, etName,
          flexboxLayoutCer, ivBack, nsvMine, rlTop, tvPhone, tvSubmit, tvTaskName, tvTaskNo);
    }
    // Reached only through a break; the message ends with the resource name of the failed ID, for
    // example id/tv_phone when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
