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
 * Binding for bottom_sheet_selection_order_center. Some ids here, such as iv_order_close and
 * tv_order_title, also appear in the order layout. Each binding searches only under its own root,
 * so the two do not clash.
 */
public final class BottomSheetSelectionOrderCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderClose;

  @NonNull
  public final ImageView ivOrderQr;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvOrderTitle;

  private BottomSheetSelectionOrderCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrderClose, @NonNull ImageView ivOrderQr,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderTip, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivOrderClose = ivOrderClose;
    this.ivOrderQr = ivOrderQr;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTip = tvOrderTip;
    this.tvOrderTitle = tvOrderTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectionOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectionOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate step. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_selection_order_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectionOrderCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing id in this order ends the search: iv_order_close, iv_order_qr,
      // tv_order_amount, tv_order_tip, tv_order_title. Only that id is named in the exception.
      id = R.id.iv_order_close;
      ImageView ivOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderClose == null) {
        break missingId;
      }

      id = R.id.iv_order_qr;
      // The result must be an ImageView. A view of another class with this id throws
      // ClassCastException here.
      ImageView ivOrderQr = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderQr == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all five lookups succeed.
      return new BottomSheetSelectionOrderCenterBinding((RelativeLayout) rootView, ivOrderClose,
          ivOrderQr, tvOrderAmount, tvOrderTip, tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
