/*
 * Binds the new_user_code layout, whose RelativeLayout root holds two images and one text view, to
 * final fields. inflate builds the layout and passes its root to bind. bind looks up the three
 * children in order and either returns the binding or throws an exception naming the first id it
 * did not find.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class NewUserCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCodeClose;

  @NonNull
  public final ImageView ivCodeQr;

  @NonNull
  public final TextView tvCodeGet;

  private NewUserCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCodeClose,
      @NonNull ImageView ivCodeQr, @NonNull TextView tvCodeGet) {
    this.rootView = rootView;
    this.ivCodeClose = ivCodeClose;
    this.ivCodeQr = ivCodeQr;
    this.tvCodeGet = tvCodeGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attachment, when requested, is the explicit
    // addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.new_user_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if the close image is found but the QR image is not, the message names iv_code_qr.
    missingId: {
      id = R.id.iv_code_close;
      ImageView ivCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClose == null) {
        break missingId;
      }

      id = R.id.iv_code_qr;
      ImageView ivCodeQr = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeQr == null) {
        break missingId;
      }

      id = R.id.tv_code_get;
      TextView tvCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class fails here,
      // after all three children were found.
      return new NewUserCodeBinding((RelativeLayout) rootView, ivCodeClose, ivCodeQr, tvCodeGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
