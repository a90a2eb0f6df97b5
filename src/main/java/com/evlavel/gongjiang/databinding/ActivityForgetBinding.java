/*
 * Binds the views of the activity_forget layout to typed final fields, with a LinearLayout as
 * root. The inflate overloads build the layout and then call bind. bind checks eight ids in a
 * fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first id it could not find, so a binding never holds a null view.
 */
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

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etForgetPasswordPhone;

  @NonNull
  public final EditText etGetForgetVerificationCode;

  @NonNull
  public final ImageView ivForgetPassword;

  @NonNull
  public final ImageView ivForgetPhoneClear;

  @NonNull
  public final RelativeLayout rlTypeC;

  @NonNull
  public final TextView tvForgetNext;

  @NonNull
  public final TextView tvGetForgetVerificationCode;

  @NonNull
  public final TextView tvTypeC;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etForgetPasswordPhone, @NonNull EditText etGetForgetVerificationCode,
      @NonNull ImageView ivForgetPassword, @NonNull ImageView ivForgetPhoneClear,
      @NonNull RelativeLayout rlTypeC, @NonNull TextView tvForgetNext,
      @NonNull TextView tvGetForgetVerificationCode, @NonNull TextView tvTypeC) {
    this.rootView = rootView;
    this.etForgetPasswordPhone = etForgetPasswordPhone;
    this.etGetForgetVerificationCode = etGetForgetVerificationCode;
    this.ivForgetPassword = ivForgetPassword;
    this.ivForgetPhoneClear = ivForgetPhoneClear;
    this.rlTypeC = rlTypeC;
    this.tvForgetNext = tvForgetNext;
    this.tvGetForgetVerificationCode = tvGetForgetVerificationCode;
    this.tvTypeC = tvTypeC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the root is added to it by hand.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false only so the inflater can make fitting layout
    // params for the root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an addView, the root stays attached to the parent.
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout and must hold all eight ids among its views. A
   * missing id throws NullPointerException, while a wrong root type throws ClassCastException, but
   * only once every lookup has passed.
   */
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, and control falls to the error path after it.
    // Finding all eight views ends in the return inside.
    missingId: {
      id = R.id.et_forget_password_phone;
      EditText etForgetPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgetPasswordPhone == null) {
        break missingId;
      }

      // Example: if et_forget_password_phone is present and this id is absent, id holds
      // R.id.et_get_forget_verification_code at the break, so that id is reported and the six
      // lookups after it are skipped.
      id = R.id.et_get_forget_verification_code;
      EditText etGetForgetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etGetForgetVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_forget_password;
      ImageView ivForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPassword == null) {
        break missingId;
      }

      id = R.id.iv_forget_phone_clear;
      ImageView ivForgetPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPhoneClear == null) {
        break missingId;
      }

      id = R.id.rl_type_c;
      RelativeLayout rlTypeC = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeC == null) {
        break missingId;
      }

      id = R.id.tv_forget_next;
      TextView tvForgetNext = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetNext == null) {
        break missingId;
      }

      id = R.id.tv_get_forget_verification_code;
      TextView tvGetForgetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetForgetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_type_c;
      TextView tvTypeC = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeC == null) {
        break missingId;
      }

      // All eight views have been found when this line runs, so the constructor gets no nulls.
      return new ActivityForgetBinding((LinearLayout) rootView, etForgetPasswordPhone,
          etGetForgetVerificationCode, ivForgetPassword, ivForgetPhoneClear, rlTypeC, tvForgetNext,
          tvGetForgetVerificationCode, tvTypeC);
    }
    // getResourceName turns the id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
