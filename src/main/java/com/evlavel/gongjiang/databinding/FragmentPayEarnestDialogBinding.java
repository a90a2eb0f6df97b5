/*
 * Wraps the fragment_pay_earnest_dialog layout as a typed holder of seven required child views
 * under a RelativeLayout root. The inflate overloads build the tree from that resource and pass
 * its root to bind. bind finds the children in a fixed order and returns a holder whose final
 * fields never change, or throws naming the first id it could not find.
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

public final class FragmentPayEarnestDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBondClose;

  @NonNull
  public final LinearLayout llOrderPayMethod;

  @NonNull
  public final TextView tvBondAmount;

  @NonNull
  public final TextView tvBondPay;

  @NonNull
  public final TextView tvBondTip;

  @NonNull
  public final TextView tvBondTitle;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private and reached only from bind, which has already checked each argument for null; the
   * argument order there must match these same-typed TextView parameters exactly.
   */
  private FragmentPayEarnestDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBondClose, @NonNull LinearLayout llOrderPayMethod,
      @NonNull TextView tvBondAmount, @NonNull TextView tvBondPay, @NonNull TextView tvBondTip,
      @NonNull TextView tvBondTitle, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivBondClose = ivBondClose;
    this.llOrderPayMethod = llOrderPayMethod;
    this.tvBondAmount = tvBondAmount;
    this.tvBondPay = tvBondPay;
    this.tvBondTip = tvBondTip;
    this.tvBondTitle = tvBondTitle;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayEarnestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so the caller supplies layout
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayEarnestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching by hand keeps the returned view the
    // layout's root, so bind searches and casts the right view. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_earnest_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayEarnestDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_bond_tip is absent, the first four lookups succeed, the fifth breaks out with
    // id equal to R.id.tv_bond_tip, and tv_bond_title and tv_money are never looked up.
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

      id = R.id.tv_bond_amount;
      TextView tvBondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBondAmount == null) {
        break missingId;
      }

      id = R.id.tv_bond_pay;
      TextView tvBondPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBondPay == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPayEarnestDialogBinding((RelativeLayout) rootView, ivBondClose,
          llOrderPayMethod, tvBondAmount, tvBondPay, tvBondTip, tvBondTitle, tvMoney);
    }
    // Turns the failing id into its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
