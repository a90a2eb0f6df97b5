package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

/**
 * Binding for bottom_sheet_selection_order. The root is a RelativeLayout, and all eleven child
 * views are required. llOrderPayMethod is bound as one LinearLayout, and its children get no
 * fields of their own.
 */
public final class BottomSheetSelectionOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOrderAmount;

  @NonNull
  public final ImageView ivOrderAdd;

  @NonNull
  public final ImageView ivOrderClose;

  @NonNull
  public final ImageView ivOrderReduce;

  @NonNull
  public final ImageView ivOrderYsxy;

  @NonNull
  public final LinearLayout llOrderPayMethod;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPrivacyAgreement;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Several parameters share a type (five TextViews, four ImageViews), so swapping two arguments
   * still compiles and silently binds the wrong view. The call in bind must keep this order.
   */
  private BottomSheetSelectionOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etOrderAmount, @NonNull ImageView ivOrderAdd,
      @NonNull ImageView ivOrderClose, @NonNull ImageView ivOrderReduce,
      @NonNull ImageView ivOrderYsxy, @NonNull LinearLayout llOrderPayMethod,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderPay,
      @NonNull TextView tvOrderPrivacyAgreement, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.etOrderAmount = etOrderAmount;
    this.ivOrderAdd = ivOrderAdd;
    this.ivOrderClose = ivOrderClose;
    this.ivOrderReduce = ivOrderReduce;
    this.ivOrderYsxy = ivOrderYsxy;
    this.llOrderPayMethod = llOrderPayMethod;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPrivacyAgreement = tvOrderPrivacyAgreement;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderType = tvOrderType;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_selection_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectionOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and the first missing one ends the search. For
      // example, if both iv_order_add and tv_order_pay are absent, only iv_order_add is reported.
      id = R.id.et_order_amount;
      // The lookup result is cast to EditText, so a plain TextView with this id throws
      // ClassCastException rather than counting as missing.
      EditText etOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAmount == null) {
        break missingId;
      }

      id = R.id.iv_order_add;
      ImageView ivOrderAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAdd == null) {
        break missingId;
      }

      id = R.id.iv_order_close;
      ImageView ivOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderClose == null) {
        break missingId;
      }

      id = R.id.iv_order_reduce;
      ImageView ivOrderReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderReduce == null) {
        break missingId;
      }

      id = R.id.iv_order_ysxy;
      ImageView ivOrderYsxy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderYsxy == null) {
        break missingId;
      }

      id = R.id.ll_order_pay_method;
      LinearLayout llOrderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPayMethod == null) {
        break missingId;
      }

      // tv_order_amount is a separate id from et_order_amount, and both views must be present.
      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_privacy_agreement;
      TextView tvOrderPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new BottomSheetSelectionOrderBinding((RelativeLayout) rootView, etOrderAmount,
          ivOrderAdd, ivOrderClose, ivOrderReduce, ivOrderYsxy, llOrderPayMethod, tvOrderAmount,
          tvOrderPay, tvOrderPrivacyAgreement, tvOrderTitle, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
