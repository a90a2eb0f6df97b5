/*
 * Wraps the bottom_sheet_task_bond layout, a RelativeLayout holding one ImageView, one
 * LinearLayout and nine TextViews, in final typed fields. A caller either inflates through one of
 * the inflate overloads or passes an existing tree to bind, and both paths reach bind. bind checks
 * the eleven children in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException carrying the first missing id's name. The fields are never reassigned, so a
 * binding keeps referring to the views of the single tree it was built from.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class BottomSheetTaskBondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBondClose;

  /**
   * Typed as LinearLayout, the only container among the bound children; the layout must declare
   * ll_order_pay_method on a LinearLayout, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout llOrderPayMethod;

  @NonNull
  public final TextView tvBondAll;

  @NonNull
  public final TextView tvBondAmount;

  @NonNull
  public final TextView tvBondName;

  @NonNull
  public final TextView tvBondPay;

  @NonNull
  public final TextView tvBondPrice;

  @NonNull
  public final TextView tvBondRange;

  @NonNull
  public final TextView tvBondSingle;

  @NonNull
  public final TextView tvBondTip;

  @NonNull
  public final TextView tvBondTitle;

  /**
   * Private, so instances come only from bind, after all eleven lookups returned non-null views.
   */
  private BottomSheetTaskBondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBondClose, @NonNull LinearLayout llOrderPayMethod,
      @NonNull TextView tvBondAll, @NonNull TextView tvBondAmount, @NonNull TextView tvBondName,
      @NonNull TextView tvBondPay, @NonNull TextView tvBondPrice, @NonNull TextView tvBondRange,
      @NonNull TextView tvBondSingle, @NonNull TextView tvBondTip, @NonNull TextView tvBondTitle) {
    this.rootView = rootView;
    this.ivBondClose = ivBondClose;
    this.llOrderPayMethod = llOrderPayMethod;
    this.tvBondAll = tvBondAll;
    this.tvBondAmount = tvBondAmount;
    this.tvBondName = tvBondName;
    this.tvBondPay = tvBondPay;
    this.tvBondPrice = tvBondPrice;
    this.tvBondRange = tvBondRange;
    this.tvBondSingle = tvBondSingle;
    this.tvBondTip = tvBondTip;
    this.tvBondTitle = tvBondTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no layout params from a
   * container; the caller places the root afterwards.
   */
  @NonNull
  public static BottomSheetTaskBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTaskBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the new root instead of parent, which bind needs; when
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_task_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTaskBondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bond_close;
      ImageView ivBondClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBondClose == null) {
        break missingId;
      }

      // This binding reads the same ll_order_pay_method id as the task bond fill binding, so
      // changing the id in one layout needs the matching change wherever that id is looked up.
      id = R.id.ll_order_pay_method;
      LinearLayout llOrderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_bond_all;
      TextView tvBondAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBondAll == null) {
        break missingId;
      }

      id = R.id.tv_bond_amount;
      TextView tvBondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBondAmount == null) {
        break missingId;
      }

      id = R.id.tv_bond_name;
      TextView tvBondName = ViewBindings.findChildViewById(rootView, id);
      if (tvBondName == null) {
        break missingId;
      }

      id = R.id.tv_bond_pay;
      TextView tvBondPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBondPay == null) {
        break missingId;
      }

      id = R.id.tv_bond_price;
      TextView tvBondPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBondPrice == null) {
        break missingId;
      }

      id = R.id.tv_bond_range;
      TextView tvBondRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBondRange == null) {
        break missingId;
      }

      id = R.id.tv_bond_single;
      TextView tvBondSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvBondSingle == null) {
        break missingId;
      }

      id = R.id.tv_bond_tip;
      TextView tvBondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTip == null) {
        break missingId;
      }

      id = R.id.tv_bond_title;
      TextView tvBondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBondTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new BottomSheetTaskBondBinding((RelativeLayout) rootView, ivBondClose,
          llOrderPayMethod, tvBondAll, tvBondAmount, tvBondName, tvBondPay, tvBondPrice,
          tvBondRange, tvBondSingle, tvBondTip, tvBondTitle);
    }
    // Reached only through a break, with id holding the first child that was not found; later ids
    // in the list were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
