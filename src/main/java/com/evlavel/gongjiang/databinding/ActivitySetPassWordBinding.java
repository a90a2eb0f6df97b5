/*
 * Binds the activity_set_pass_word layout, whose root is a LinearLayout, to ten typed fields: one
 * edit text, five image views and four text views. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an already inflated view to bind. Both paths meet in bind, which
 * resolves the ids in a fixed order and constructs the binding only after all ten lookups succeed.
 * Every field is final and set once in the private constructor, so a binding can be kept for the
 * life of its view without checking for null again.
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

public final class ActivitySetPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views.
   */
  @NonNull
  public final EditText etSetPassword;

  @NonNull
  public final ImageView ivSetPassword;

  @NonNull
  public final ImageView ivSetPasswordClear;

  @NonNull
  public final ImageView ivSetPasswordEye;

  @NonNull
  public final ImageView ivSetPasswordTip1;

  @NonNull
  public final ImageView ivSetPasswordTip2;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvSetPasswordPhone;

  @NonNull
  public final TextView tvSetPasswordTip1;

  @NonNull
  public final TextView tvSetPasswordTip2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivitySetPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSetPassword, @NonNull ImageView ivSetPassword,
      @NonNull ImageView ivSetPasswordClear, @NonNull ImageView ivSetPasswordEye,
      @NonNull ImageView ivSetPasswordTip1, @NonNull ImageView ivSetPasswordTip2,
      @NonNull TextView tvSetPassword, @NonNull TextView tvSetPasswordPhone,
      @NonNull TextView tvSetPasswordTip1, @NonNull TextView tvSetPasswordTip2) {
    this.rootView = rootView;
    this.etSetPassword = etSetPassword;
    this.ivSetPassword = ivSetPassword;
    this.ivSetPasswordClear = ivSetPasswordClear;
    this.ivSetPasswordEye = ivSetPasswordEye;
    this.ivSetPasswordTip1 = ivSetPasswordTip1;
    this.ivSetPasswordTip2 = ivSetPasswordTip2;
    this.tvSetPassword = tvSetPassword;
    this.tvSetPasswordPhone = tvSetPasswordPhone;
    this.tvSetPasswordTip1 = tvSetPasswordTip1;
    this.tvSetPasswordTip2 = tvSetPasswordTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without a container's layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is given it only supplies layout params, and
    // the addView below does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_set_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPassWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the declared order and stop at the first absent view. For example, if both
      // iv_set_password_eye and tv_set_password_phone are missing, only the eye id is reported.
      id = R.id.et_set_password;
      EditText etSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSetPassword == null) {
        break missingId;
      }

      id = R.id.iv_set_password;
      ImageView ivSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPassword == null) {
        break missingId;
      }

      id = R.id.iv_set_password_clear;
      ImageView ivSetPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_set_password_eye;
      ImageView ivSetPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_set_password_tip1;
      ImageView ivSetPasswordTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPasswordTip1 == null) {
        break missingId;
      }

      id = R.id.iv_set_password_tip2;
      ImageView ivSetPasswordTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPasswordTip2 == null) {
        break missingId;
      }

      id = R.id.tv_set_password;
      TextView tvSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_set_password_phone;
      TextView tvSetPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_password_tip1;
      TextView tvSetPasswordTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTip1 == null) {
        break missingId;
      }

      id = R.id.tv_set_password_tip2;
      TextView tvSetPasswordTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTip2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another view
      // type. Several arguments share a type, so this argument order must match the constructor's
      // parameter order or views would be swapped without any error.
      return new ActivitySetPassWordBinding((LinearLayout) rootView, etSetPassword, ivSetPassword,
          ivSetPasswordClear, ivSetPasswordEye, ivSetPasswordTip1, ivSetPasswordTip2, tvSetPassword,
          tvSetPasswordPhone, tvSetPasswordTip1, tvSetPasswordTip2);
    }
    // id is the last value assigned before the break, so it names the absent view. For example, a
    // missing tip2 text view gives "Missing required view with ID:
    // com.evlavel.gongjiang:id/tv_set_password_tip2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
