/*
 * Gives typed access to the home_task_item layout. inflate builds the tree and hands its root to
 * bind, which resolves fourteen required descendants in declaration order: a ConstraintLayout, a
 * HorizontalScrollView, an ImageView, two LinearLayouts, eight TextViews and a plain View. They
 * reach the private constructor only when all are found, and are then held in public final fields
 * alongside the root. Any absent id stops the lookups and raises a NullPointerException naming it.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class HomeTaskItemBinding implements ViewBinding {
  /**
   * The LinearLayout root; bind casts the passed view to this type, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskItemTopCoupon;

  /**
   * Bound as HorizontalScrollView, so a view of another class under this id fails the cast in
   * bind.
   */
  @NonNull
  public final HorizontalScrollView hsvTaskItemTopCouponContainer;

  @NonNull
  public final ImageView ivTaskItemTopCoupon;

  @NonNull
  public final LinearLayout llTaskItemTag;

  @NonNull
  public final LinearLayout llTaskItemTopCouponContainer;

  @NonNull
  public final TextView tvSoftwareUsed;

  @NonNull
  public final TextView tvSuccessfulDelivery;

  @NonNull
  public final TextView tvTaskItemAdd;

  @NonNull
  public final TextView tvTaskItemAmount;

  @NonNull
  public final TextView tvTaskItemIntro;

  @NonNull
  public final TextView tvTaskItemTitle;

  @NonNull
  public final TextView tvTaskTypeAllName;

  @NonNull
  public final TextView tvTaskVolume;

  /**
   * Typed as plain View, so the lookup accepts an element of any class with this id; only its
   * absence fails.
   */
  @NonNull
  public final View vTaskItemDivider;

  private HomeTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTaskItemTopCoupon,
      @NonNull HorizontalScrollView hsvTaskItemTopCouponContainer,
      @NonNull ImageView ivTaskItemTopCoupon, @NonNull LinearLayout llTaskItemTag,
      @NonNull LinearLayout llTaskItemTopCouponContainer, @NonNull TextView tvSoftwareUsed,
      @NonNull TextView tvSuccessfulDelivery, @NonNull TextView tvTaskItemAdd,
      @NonNull TextView tvTaskItemAmount, @NonNull TextView tvTaskItemIntro,
      @NonNull TextView tvTaskItemTitle, @NonNull TextView tvTaskTypeAllName,
      @NonNull TextView tvTaskVolume, @NonNull View vTaskItemDivider) {
    this.rootView = rootView;
    this.clTaskItemTopCoupon = clTaskItemTopCoupon;
    this.hsvTaskItemTopCouponContainer = hsvTaskItemTopCouponContainer;
    this.ivTaskItemTopCoupon = ivTaskItemTopCoupon;
    this.llTaskItemTag = llTaskItemTag;
    this.llTaskItemTopCouponContainer = llTaskItemTopCouponContainer;
    this.tvSoftwareUsed = tvSoftwareUsed;
    this.tvSuccessfulDelivery = tvSuccessfulDelivery;
    this.tvTaskItemAdd = tvTaskItemAdd;
    this.tvTaskItemAmount = tvTaskItemAmount;
    this.tvTaskItemIntro = tvTaskItemIntro;
    this.tvTaskItemTitle = tvTaskItemTitle;
    this.tvTaskTypeAllName = tvTaskTypeAllName;
    this.tvTaskVolume = tvTaskVolume;
    this.vTaskItemDivider = vTaskItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent, which is the view bind
    // needs, while parent still shapes the layout params. The add below happens only when asked
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Fourteen lookups run in field order, and each leaves the block at its first null with id
    // still set. If tv_task_item_amount is absent, the eight earlier lookups have passed, id
    // equals R.id.tv_task_item_amount, and later views are never searched.
    missingId: {
      id = R.id.cl_task_item_top_coupon;
      // findChildViewById searches only below the root, and if an id repeats, whichever match the
      // search reaches first is used. The result is cast to the variable's type, so a same-id view
      // of another class throws ClassCastException rather than the missing-view error.
      ConstraintLayout clTaskItemTopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clTaskItemTopCoupon == null) {
        break missingId;
      }

      id = R.id.hsv_task_item_top_coupon_container;
      HorizontalScrollView hsvTaskItemTopCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvTaskItemTopCouponContainer == null) {
        break missingId;
      }

      id = R.id.iv_task_item_top_coupon;
      ImageView ivTaskItemTopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskItemTopCoupon == null) {
        break missingId;
      }

      id = R.id.ll_task_item_tag;
      LinearLayout llTaskItemTag = ViewBindings.findChildViewById(rootView, id);
      if (llTaskItemTag == null) {
        break missingId;
      }

      id = R.id.ll_task_item_top_coupon_container;
      LinearLayout llTaskItemTopCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTaskItemTopCouponContainer == null) {
        break missingId;
      }

      // The ids from here mix underscores and camel case; each R field must match the layout's
      // spelling exactly.
      id = R.id.tv_softwareUsed;
      TextView tvSoftwareUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareUsed == null) {
        break missingId;
      }

      id = R.id.tv_successfulDelivery;
      TextView tvSuccessfulDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulDelivery == null) {
        break missingId;
      }

      id = R.id.tv_task_item_add;
      TextView tvTaskItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_task_item_amount;
      TextView tvTaskItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_task_item_intro;
      TextView tvTaskItemIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemIntro == null) {
        break missingId;
      }

      id = R.id.tv_task_item_title;
      TextView tvTaskItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_taskTypeAllName;
      TextView tvTaskTypeAllName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTypeAllName == null) {
        break missingId;
      }

      id = R.id.tv_taskVolume;
      TextView tvTaskVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskVolume == null) {
        break missingId;
      }

      id = R.id.v_task_item_divider;
      View vTaskItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTaskItemDivider == null) {
        break missingId;
      }

      // All fourteen were found, but the root cast still throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new HomeTaskItemBinding((LinearLayout) rootView, clTaskItemTopCoupon,
          hsvTaskItemTopCouponContainer, ivTaskItemTopCoupon, llTaskItemTag,
          llTaskItemTopCouponContainer, tvSoftwareUsed, tvSuccessfulDelivery, tvTaskItemAdd,
          tvTaskItemAmount, tvTaskItemIntro, tvTaskItemTitle, tvTaskTypeAllName, tvTaskVolume,
          vTaskItemDivider);
    }
    // Turns the int id into a name like package:id/tv_task_item_amount for the message;
    // getResourceName throws Resources.NotFoundException if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
