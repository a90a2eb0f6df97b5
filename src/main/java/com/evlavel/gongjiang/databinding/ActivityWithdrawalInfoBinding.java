/*
 * Binds the withdrawal-info form layout, whose root is a RelativeLayout, to nineteen typed child
 * views. These are five EditTexts, left and right groups (each a ConstraintLayout, a clear
 * ImageView and two AspectRatioImageViews), a SignatureView with its own clear ImageView, a back
 * button, a scroll container, a top bar and a submit TextView. Both inflate overloads hand the
 * inflated root to bind, which looks each view up in a fixed order. It then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first
 * missing ID. The binding holds references only; reading the text, signature or images is left to
 * the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.AspectRatioImageView;
import com.norvera.gongjiang.baseview.view.SignatureView;
import com.evlavel.gongjiang.R;

public final class ActivityWithdrawalInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is why getRoot here returns RelativeLayout. bind casts the
   * inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clIdCardLeft;

  @NonNull
  public final ConstraintLayout clIdCardRight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSfzh;

  @NonNull
  public final EditText etYhkh;

  @NonNull
  public final EditText etYhmc;

  @NonNull
  public final EditText etZhmc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSignatureView;

  @NonNull
  public final ImageView ivIdCardClearLeft;

  @NonNull
  public final ImageView ivIdCardClearRight;

  /**
   * AspectRatioImageView and SignatureView come from another package. bind treats them like any
   * other view and only checks that each ID resolves to something.
   */
  @NonNull
  public final AspectRatioImageView ivIdCardLeft;

  @NonNull
  public final AspectRatioImageView ivIdCardLeftAdd;

  @NonNull
  public final AspectRatioImageView ivIdCardRight;

  @NonNull
  public final AspectRatioImageView ivIdCardRightAdd;

  @NonNull
  public final NestedScrollView nsvMine;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private and positional: the twenty parameters must stay in the same order as the arguments in
   * bind. Several share a type, so a swap such as etName with etSfzh would still compile but bind
   * the wrong view.
   */
  private ActivityWithdrawalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clIdCardLeft, @NonNull ConstraintLayout clIdCardRight,
      @NonNull EditText etName, @NonNull EditText etSfzh, @NonNull EditText etYhkh,
      @NonNull EditText etYhmc, @NonNull EditText etZhmc, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearSignatureView, @NonNull ImageView ivIdCardClearLeft,
      @NonNull ImageView ivIdCardClearRight, @NonNull AspectRatioImageView ivIdCardLeft,
      @NonNull AspectRatioImageView ivIdCardLeftAdd, @NonNull AspectRatioImageView ivIdCardRight,
      @NonNull AspectRatioImageView ivIdCardRightAdd, @NonNull NestedScrollView nsvMine,
      @NonNull RelativeLayout rlTop, @NonNull SignatureView signatureView,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clIdCardLeft = clIdCardLeft;
    this.clIdCardRight = clIdCardRight;
    this.etName = etName;
    this.etSfzh = etSfzh;
    this.etYhkh = etYhkh;
    this.etYhmc = etYhmc;
    this.etZhmc = etZhmc;
    this.ivBack = ivBack;
    this.ivClearSignatureView = ivClearSignatureView;
    this.ivIdCardClearLeft = ivIdCardClearLeft;
    this.ivIdCardClearRight = ivIdCardClearRight;
    this.ivIdCardLeft = ivIdCardLeft;
    this.ivIdCardLeftAdd = ivIdCardLeftAdd;
    this.ivIdCardRight = ivIdCardRight;
    this.ivIdCardRightAdd = ivIdCardRightAdd;
    this.nsvMine = nsvMine;
    this.rlTop = rlTop;
    this.signatureView = signatureView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent provide LayoutParams while still
    // returning the RelativeLayout root itself, which bind casts. Attaching to parent happens only
    // in the next step.
    View root = inflater.inflate(R.layout.activity_withdrawal_info, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalInfoBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the value left after a break is exactly the ID that failed.
    int id;
    // Nineteen lookups run in order, and the first null breaks out, so later views are never
    // searched. If et_name and tv_submit are both missing, only et_name is reported.
    missingId: {
      id = R.id.cl_id_card_left;
      ConstraintLayout clIdCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (clIdCardLeft == null) {
        break missingId;
      }

      id = R.id.cl_id_card_right;
      ConstraintLayout clIdCardRight = ViewBindings.findChildViewById(rootView, id);
      if (clIdCardRight == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sfzh;
      EditText etSfzh = ViewBindings.findChildViewById(rootView, id);
      if (etSfzh == null) {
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

      id = R.id.et_zhmc;
      EditText etZhmc = ViewBindings.findChildViewById(rootView, id);
      if (etZhmc == null) {
        break missingId;
      }

      // R.id.iv_back is the same constant the web and company bindings use. Each binding finds it
      // only under the root it is given.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_signatureView;
      ImageView ivClearSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSignatureView == null) {
        break missingId;
      }

      id = R.id.iv_id_card_clear_left;
      ImageView ivIdCardClearLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardClearLeft == null) {
        break missingId;
      }

      id = R.id.iv_id_card_clear_right;
      ImageView ivIdCardClearRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardClearRight == null) {
        break missingId;
      }

      id = R.id.iv_id_card_left;
      AspectRatioImageView ivIdCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardLeft == null) {
        break missingId;
      }

      id = R.id.iv_id_card_left_add;
      AspectRatioImageView ivIdCardLeftAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardLeftAdd == null) {
        break missingId;
      }

      id = R.id.iv_id_card_right;
      AspectRatioImageView ivIdCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardRight == null) {
        break missingId;
      }

      id = R.id.iv_id_card_right_add;
      AspectRatioImageView ivIdCardRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardRightAdd == null) {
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

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup has passed. A root of another type
      // therefore surfaces as a ClassCastException, not as the missing-ID message.
      return new ActivityWithdrawalInfoBinding((RelativeLayout) rootView, clIdCardLeft,
          clIdCardRight, etName, etSfzh, etYhkh, etYhmc, etZhmc, ivBack, ivClearSignatureView,
          ivIdCardClearLeft, ivIdCardClearRight, ivIdCardLeft, ivIdCardLeftAdd, ivIdCardRight,
          ivIdCardRightAdd, nsvMine, rlTop, signatureView, tvSubmit);
    }
    // Reached only through a break. getResourceName gives the full resource name for the message,
    // and it throws Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
