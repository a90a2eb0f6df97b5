/*
 * Binds the detail_certificate_add_item layout: a LinearLayout root plus one required
 * PerDetailCerImageView found by id. inflate hands the inflated root to bind, which either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.PerDetailCerImageView;
import com.evlavel.gongjiang.R;

public final class DetailCertificateAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PerDetailCerImageView ivDetailUploadCertificate;

  private DetailCertificateAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull PerDetailCerImageView ivDetailUploadCertificate) {
    this.rootView = rootView;
    this.ivDetailUploadCertificate = ivDetailUploadCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCertificateAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCertificateAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the layout's own root as the binding root; with attachToParent true, that root is added
    // to parent before bind checks it, so a failing check leaves it attached.
    View root = inflater.inflate(R.layout.detail_certificate_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCertificateAddItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      id = R.id.iv_detail_upload_certificate;
      // findChildViewById is generic, so a view under this id of a class other than
      // PerDetailCerImageView fails at this assignment with a ClassCastException rather than
      // returning null.
      PerDetailCerImageView ivDetailUploadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailUploadCertificate == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so when the image view is missing, that
      // is what gets reported, even if the root is also not a LinearLayout.
      return new DetailCertificateAddItemBinding((LinearLayout) rootView,
          ivDetailUploadCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
