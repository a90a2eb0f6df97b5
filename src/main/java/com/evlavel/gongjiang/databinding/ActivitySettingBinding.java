/*
 * Binds the activity_setting layout to a LinearLayout root, one image view and five LinearLayout
 * rows. inflate creates the view tree and passes it to bind, which fetches each child by id and
 * stops at the first one that is absent. Callers therefore get either a binding with all six
 * children or an exception naming the missing id.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five LinearLayout fields share one type, so the constructor and the call in bind depend on
   * argument position to keep each row paired with its own id.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llDeletion;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llResetPwd;

  @NonNull
  public final LinearLayout llYszc;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llDeletion,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llResetPwd,
      @NonNull LinearLayout llYszc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAboutUs = llAboutUs;
    this.llDeletion = llDeletion;
    this.llLogout = llLogout;
    this.llResetPwd = llResetPwd;
    this.llYszc = llYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is a separate step because the inflater never adds root itself. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run top to bottom. If iv_back and ll_logout are both absent, the exception names
      // iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_deletion;
      LinearLayout llDeletion = ViewBindings.findChildViewById(rootView, id);
      if (llDeletion == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_reset_pwd;
      LinearLayout llResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llResetPwd == null) {
        break missingId;
      }

      id = R.id.ll_yszc;
      LinearLayout llYszc = ViewBindings.findChildViewById(rootView, id);
      if (llYszc == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llAboutUs, llDeletion,
          llLogout, llResetPwd, llYszc);
    }
    // For example, a layout lacking ll_yszc produces "Missing required view with ID:
    // com.evlavel.gongjiang:id/ll_yszc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
