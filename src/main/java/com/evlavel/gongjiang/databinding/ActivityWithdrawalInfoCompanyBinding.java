/*
 * Binds the company withdrawal form layout, rooted in a RelativeLayout, to seven typed views:
 * three EditTexts, a back ImageView, a NestedScrollView, a top RelativeLayout and a submit
 * TextView. Both inflate overloads end in bind, which checks each ID in order and throws a
 * NullPointerException naming the first one not found. Only when all of them resolve does the
 * private constructor store them.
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

import com.evlavel.gongjiang.R;

public final class ActivityWithdrawalInfoCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * et_yhkh and et_yhmc match field names in the personal withdrawal binding, but each binding
   * resolves them only under its own root.
   */
  @NonNull
  public final EditText etGsmc;

  @NonNull
  public final EditText etYhkh;

  @NonNull
  public final EditText etYhmc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsvMine;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the call in bind. The three EditTexts share a type, so a swapped
   * pair would compile and bind the wrong field without any error.
   */
  private ActivityWithdrawalInfoCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etGsmc, @NonNull EditText etYhkh, @NonNull EditText etYhmc,
      @NonNull ImageView ivBack, @NonNull NestedScrollView nsvMine, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etGsmc = etGsmc;
    this.etYhkh = etYhkh;
    this.etYhmc = etYhmc;
    this.ivBack = ivBack;
    this.nsvMine = nsvMine;
    this.rlTop = rlTop;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalInfoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalInfoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated RelativeLayout root rather
    // than parent. Parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_withdrawal_info_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalInfoCompanyBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the last ID tried, which is the missing one. For example,
    // with nsv_mine absent, the three EditTexts and iv_back have already been found and id equals
    // R.id.nsv_mine.
    missingId: {
      id = R.id.et_gsmc;
      EditText etGsmc = ViewBindings.findChildViewById(rootView, id);
      if (etGsmc == null) {
        break missingId;
      }

      id = R.id.et_yhkh;
      EditText etYhkh = ViewBindings.findChildViewById(rootView, id);
      if (etYhkh == null) {
        break missingId;
      }

      id = R.id.et_yhmc;
      EditText etYhmc = ViewBindings.findChildViewById(rootView, id);
      if (etYhmc == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityWithdrawalInfoCompanyBinding((RelativeLayout) rootView, etGsmc, etYhkh,
          etYhmc, ivBack, nsvMine, rlTop, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
