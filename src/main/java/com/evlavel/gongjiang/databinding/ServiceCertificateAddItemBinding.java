/*
 * Binds the certificate add item layout, whose only child reference is a custom image view type
 * from the base view package. inflate inflates the layout and passes the root to bind. bind looks
 * that view up by id, casts the root to LinearLayout and returns the binding, or throws naming the
 * id if the view is missing.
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

import com.norvera.gongjiang.baseview.view.MyServiceCerImageView;
import com.evlavel.gongjiang.R;

/**
 * getRoot hands back the root view that was given to bind; the certificate image view is found
 * somewhere under it.
 */
public final class ServiceCertificateAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyServiceCerImageView ivDetailUploadCertificate;

  private ServiceCertificateAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyServiceCerImageView ivDetailUploadCertificate) {
    this.rootView = rootView;
    this.ivDetailUploadCertificate = ivDetailUploadCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCertificateAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; addView runs only when attachToParent
   * is true, after which the root is bound.
   */
  @NonNull
  public static ServiceCertificateAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_certificate_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCertificateAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_detail_upload_certificate;
      // The lookup is typed by the target variable. A view with this id that is not a
      // MyServiceCerImageView therefore fails with ClassCastException rather than with the
      // missing-view error below.
      MyServiceCerImageView ivDetailUploadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailUploadCertificate == null) {
        break missingId;
      }

      return new ServiceCertificateAddItemBinding((LinearLayout) rootView,
          ivDetailUploadCertificate);
    }
    // Reached only when the single lookup returned null, so the message always names
    // iv_detail_upload_certificate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
