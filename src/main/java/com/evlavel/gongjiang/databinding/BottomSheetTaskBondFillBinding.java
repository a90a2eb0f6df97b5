/*
 * Holds the seven required children of the bottom_sheet_task_bond_fill layout under a
 * RelativeLayout root. It reads the same ids as the task bond binding except tv_bond_amount,
 * tv_bond_single, tv_bond_tip and tv_bond_title, which it neither declares nor checks, so this
 * layout may omit those without failing bind. inflate builds the tree, and bind resolves the
 * children one by one and then either builds the object or throws with the first missing id.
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

public final class BottomSheetTaskBondFillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBondClose;

  @NonNull
  public final LinearLayout llOrderPayMethod;

  @NonNull
  public final TextView tvBondAll;

  @NonNull
  public final TextView tvBondName;

  @NonNull
  public final TextView tvBondPay;

  @NonNull
  public final TextView tvBondPrice;

  @NonNull
  public final TextView tvBondRange;

  /**
   * Private, so every instance comes from bind with seven non-null children already resolved.
   */
  private BottomSheetTaskBondFillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBondClose, @NonNull LinearLayout llOrderPayMethod,
      @NonNull TextView tvBondAll, @NonNull TextView tvBondName, @NonNull TextView tvBondPay,
      @NonNull TextView tvBondPrice, @NonNull TextView tvBondRange) {
    this.rootView = rootView;
    this.ivBondClose = ivBondClose;
    this.llOrderPayMethod = llOrderPayMethod;
    this.tvBondAll = tvBondAll;
    this.tvBondName = tvBondName;
    this.tvBondPay = tvBondPay;
    this.tvBondPrice = tvBondPrice;
    this.tvBondRange = tvBondRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTaskBondFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null and receives the root through addView.
   */
  @NonNull
  public static BottomSheetTaskBondFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.bottom_sheet_task_bond_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTaskBondFillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order from iv_bond_close to tv_bond_range; a layout missing both
    // tv_bond_pay and tv_bond_range fails on tv_bond_pay, because the search stops at the first
    // null.
    missingId: {
      id = R.id.iv_bond_close;
      ImageView ivBondClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBondClose == null) {
        break missingId;
      }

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

      // The RelativeLayout cast throws ClassCastException when the root has another type, even
      // after all seven children were found.
      return new BottomSheetTaskBondFillBinding((RelativeLayout) rootView, ivBondClose,
          llOrderPayMethod, tvBondAll, tvBondName, tvBondPay, tvBondPrice, tvBondRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
