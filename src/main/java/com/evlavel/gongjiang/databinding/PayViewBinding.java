/*
 * Binds the pay_view layout, whose root is a LinearLayout rather than a RelativeLayout, to two
 * image fields and two linear-layout fields. inflate builds the layout and passes its root to
 * bind. bind looks up the four children in order and either returns the binding or throws an
 * exception naming the first id it could not find.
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

public final class PayViewBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderWx;

  @NonNull
  public final ImageView ivOrderZfb;

  @NonNull
  public final LinearLayout llOrderWx;

  @NonNull
  public final LinearLayout llOrderZfb;

  private PayViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderWx,
      @NonNull ImageView ivOrderZfb, @NonNull LinearLayout llOrderWx,
      @NonNull LinearLayout llOrderZfb) {
    this.rootView = rootView;
    this.ivOrderWx = ivOrderWx;
    this.ivOrderZfb = ivOrderZfb;
    this.llOrderWx = llOrderWx;
    this.llOrderZfb = llOrderZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only provides layout params, because attachToRoot is false; the
    // addView below does the attaching, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The image lookups come before the container lookups. If iv_order_zfb and ll_order_wx were
    // both missing, only iv_order_zfb would appear in the error.
    missingId: {
      id = R.id.iv_order_wx;
      ImageView ivOrderWx = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWx == null) {
        break missingId;
      }

      id = R.id.iv_order_zfb;
      ImageView ivOrderZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderZfb == null) {
        break missingId;
      }

      id = R.id.ll_order_wx;
      LinearLayout llOrderWx = ViewBindings.findChildViewById(rootView, id);
      if (llOrderWx == null) {
        break missingId;
      }

      id = R.id.ll_order_zfb;
      LinearLayout llOrderZfb = ViewBindings.findChildViewById(rootView, id);
      if (llOrderZfb == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root must be a LinearLayout
      // or a subclass, or the cast throws ClassCastException.
      return new PayViewBinding((LinearLayout) rootView, ivOrderWx, ivOrderZfb, llOrderWx,
          llOrderZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
