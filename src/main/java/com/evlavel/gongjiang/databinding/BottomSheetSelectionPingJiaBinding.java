/*
 * Holds typed references to the views of the bottom_sheet_selection_ping_jia layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves each required child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded. A missing child aborts with a
 * NullPointerException that names its resource. The object keeps no state beyond the root and the
 * final child references, which stay tied to that one view tree.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.HalfStarRatingBar;
import com.evlavel.gongjiang.R;

public final class BottomSheetSelectionPingJiaBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout;
   * bind casts the passed view to that type, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as HalfStarRatingBar, so the lookup in bind assigns the found view to that class and the
   * layout must declare the ratingBar id on a view of that type.
   */
  @NonNull
  public final HalfStarRatingBar ratingBar;

  /**
   * The fifteen numbered TextViews form five groups of three, with suffixes 1 to 3; each is a
   * separate required child, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvFkjsx1;

  @NonNull
  public final TextView tvFkjsx2;

  @NonNull
  public final TextView tvFkjsx3;

  @NonNull
  public final TextView tvFwpc1;

  @NonNull
  public final TextView tvFwpc2;

  @NonNull
  public final TextView tvFwpc3;

  @NonNull
  public final TextView tvGtjsx1;

  @NonNull
  public final TextView tvGtjsx2;

  @NonNull
  public final TextView tvGtjsx3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRwbj1;

  @NonNull
  public final TextView tvRwbj2;

  @NonNull
  public final TextView tvRwbj3;

  @NonNull
  public final TextView tvRwms1;

  @NonNull
  public final TextView tvRwms2;

  @NonNull
  public final TextView tvRwms3;

  @NonNull
  public final TextView tvSubmit;

  private BottomSheetSelectionPingJiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull HalfStarRatingBar ratingBar, @NonNull TextView tvFkjsx1,
      @NonNull TextView tvFkjsx2, @NonNull TextView tvFkjsx3, @NonNull TextView tvFwpc1,
      @NonNull TextView tvFwpc2, @NonNull TextView tvFwpc3, @NonNull TextView tvGtjsx1,
      @NonNull TextView tvGtjsx2, @NonNull TextView tvGtjsx3, @NonNull TextView tvName,
      @NonNull TextView tvRwbj1, @NonNull TextView tvRwbj2, @NonNull TextView tvRwbj3,
      @NonNull TextView tvRwms1, @NonNull TextView tvRwms2, @NonNull TextView tvRwms3,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ratingBar = ratingBar;
    this.tvFkjsx1 = tvFkjsx1;
    this.tvFkjsx2 = tvFkjsx2;
    this.tvFkjsx3 = tvFkjsx3;
    this.tvFwpc1 = tvFwpc1;
    this.tvFwpc2 = tvFwpc2;
    this.tvFwpc3 = tvFwpc3;
    this.tvGtjsx1 = tvGtjsx1;
    this.tvGtjsx2 = tvGtjsx2;
    this.tvGtjsx3 = tvGtjsx3;
    this.tvName = tvName;
    this.tvRwbj1 = tvRwbj1;
    this.tvRwbj2 = tvRwbj2;
    this.tvRwbj3 = tvRwbj3;
    this.tvRwms1 = tvRwms1;
    this.tvRwms2 = tvRwms2;
    this.tvRwms3 = tvRwms3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent nothing is attached, and the root's own layout
   * attributes get no container to be resolved against.
   */
  @NonNull
  public static BottomSheetSelectionPingJiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectionPingJiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, because with true LayoutInflater
    // returns the parent instead of the new root, and bind needs the root; the parent is still
    // given so the root's layout params are built for it, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_selection_ping_jia, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one from inflate; lookups run top to bottom in field
   * order, and the first failure ends the search.
   */
  @NonNull
  public static BottomSheetSelectionPingJiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so that if the lookup returns null the break
      // leaves exactly that id behind for the error message.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // For example, if iv_close is found but iv_head is not, id still holds R.id.iv_head at the
      // break, ratingBar and the later views are never looked up, and the message names iv_head.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      HalfStarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_fkjsx_1;
      TextView tvFkjsx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFkjsx1 == null) {
        break missingId;
      }

      id = R.id.tv_fkjsx_2;
      TextView tvFkjsx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFkjsx2 == null) {
        break missingId;
      }

      id = R.id.tv_fkjsx_3;
      TextView tvFkjsx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFkjsx3 == null) {
        break missingId;
      }

      id = R.id.tv_fwpc_1;
      TextView tvFwpc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFwpc1 == null) {
        break missingId;
      }

      id = R.id.tv_fwpc_2;
      TextView tvFwpc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFwpc2 == null) {
        break missingId;
      }

      id = R.id.tv_fwpc_3;
      TextView tvFwpc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFwpc3 == null) {
        break missingId;
      }

      id = R.id.tv_gtjsx_1;
      TextView tvGtjsx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGtjsx1 == null) {
        break missingId;
      }

      id = R.id.tv_gtjsx_2;
      TextView tvGtjsx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGtjsx2 == null) {
        break missingId;
      }

      id = R.id.tv_gtjsx_3;
      TextView tvGtjsx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGtjsx3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rwbj_1;
      TextView tvRwbj1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRwbj1 == null) {
        break missingId;
      }

      id = R.id.tv_rwbj_2;
      TextView tvRwbj2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRwbj2 == null) {
        break missingId;
      }

      id = R.id.tv_rwbj_3;
      TextView tvRwbj3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRwbj3 == null) {
        break missingId;
      }

      id = R.id.tv_rwms_1;
      TextView tvRwms1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRwms1 == null) {
        break missingId;
      }

      id = R.id.tv_rwms_2;
      TextView tvRwms2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRwms2 == null) {
        break missingId;
      }

      id = R.id.tv_rwms_3;
      TextView tvRwms3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRwms3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twenty children were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child lookup succeeded.
      return new BottomSheetSelectionPingJiaBinding((ConstraintLayout) rootView, ivClose, ivHead,
          ratingBar, tvFkjsx1, tvFkjsx2, tvFkjsx3, tvFwpc1, tvFwpc2, tvFwpc3, tvGtjsx1, tvGtjsx2,
          tvGtjsx3, tvName, tvRwbj1, tvRwbj2, tvRwbj3, tvRwms1, tvRwms2, tvRwms3, tvSubmit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // says which view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
