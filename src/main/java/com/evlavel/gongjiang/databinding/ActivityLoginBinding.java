/*
 * Binds the activity_login layout's views to typed final fields under a LinearLayout root. Either
 * inflate the layout, which passes its root to bind, or call bind on a tree that already exists.
 * bind checks seven ids one after another and builds the binding only when all seven are found, so
 * no field is ever null. The first id it cannot find ends the checks and is reported in a thrown
 * exception.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivLoginYsxy;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLoginPrivacyAgreement;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivLoginClose, @NonNull ImageView ivLoginYsxy,
      @NonNull ImageView ivPhoneClear, @NonNull TextView tvGetVerificationCode,
      @NonNull TextView tvLoginPassword, @NonNull TextView tvLoginPrivacyAgreement) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivLoginClose = ivLoginClose;
    this.ivLoginYsxy = ivLoginYsxy;
    this.ivPhoneClear = ivPhoneClear;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginPrivacyAgreement = tvLoginPrivacyAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is unattached and its layout_ attributes are
   * not applied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here only supplies layout params for the root; attaching is done by the
    // addView below, when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose tree holds all seven ids; the cast to LinearLayout runs
   * only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leads to the exception below.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      // Example: with et_phone and iv_login_close found but this id absent, id is
      // R.id.iv_login_ysxy at the break, and that is the id named in the message.
      id = R.id.iv_login_ysxy;
      ImageView ivLoginYsxy = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginYsxy == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_login_password;
      TextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy_agreement;
      TextView tvLoginPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacyAgreement == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, ivLoginClose, ivLoginYsxy,
          ivPhoneClear, tvGetVerificationCode, tvLoginPassword, tvLoginPrivacyAgreement);
    }
    // getResourceName turns the integer id into a name such as package:id/iv_login_ysxy for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
