/*
 * Wraps the home_szlp_item_banner layout. inflate builds the tree, and bind finds its single
 * required image descendant. bind then exposes the LinearLayout root under two fields, rootView
 * and llSzlpBg, which point at one view.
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

public final class HomeSzlpItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSzlpBg;

  @NonNull
  public final LinearLayout llSzlpBg;

  private HomeSzlpItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSzlpBg,
      @NonNull LinearLayout llSzlpBg) {
    this.rootView = rootView;
    this.imageSzlpBg = imageSzlpBg;
    this.llSzlpBg = llSzlpBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSzlpItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSzlpItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root, not parent, so bind gets the right
    // view; with the flag true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_szlp_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSzlpItemBannerBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, so the image must be a descendant. With a
    // single lookup, the missing id is named directly rather than tracked in a variable.
    ImageView imageSzlpBg = ViewBindings.findChildViewById(rootView, R.id.image_szlp_bg);
    if (imageSzlpBg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.image_szlp_bg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the root itself, not a child lookup: llSzlpBg and rootView are the same object, and
    // a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llSzlpBg = (LinearLayout) rootView;

    return new HomeSzlpItemBannerBinding((LinearLayout) rootView, imageSzlpBg, llSzlpBg);
  }
}
