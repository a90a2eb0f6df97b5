/*
 * Wraps the home_szlp_item_dot layout, exposing one required image descendant and the LinearLayout
 * root, which appears twice as rootView and llHomeSzlpDot. inflate builds the tree, and bind
 * performs the lookup and the casts.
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

public final class HomeSzlpItemDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeSzlpDot;

  @NonNull
  public final LinearLayout llHomeSzlpDot;

  private HomeSzlpItemDotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeSzlpDot,
      @NonNull LinearLayout llHomeSzlpDot) {
    this.rootView = rootView;
    this.ivHomeSzlpDot = ivHomeSzlpDot;
    this.llHomeSzlpDot = llHomeSzlpDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSzlpItemDotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSzlpItemDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root instead of parent, which bind needs. The add is done
    // afterwards, so the flag must not be true with a null parent.
    View root = inflater.inflate(R.layout.home_szlp_item_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSzlpItemDotBinding bind(@NonNull View rootView) {
    // Only descendants of the root are searched; if iv_home_szlp_dot is absent, the exception
    // names it as package:id/iv_home_szlp_dot.
    ImageView ivHomeSzlpDot = ViewBindings.findChildViewById(rootView, R.id.iv_home_szlp_dot);
    if (ivHomeSzlpDot == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_home_szlp_dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same object as rootView; the cast fails with ClassCastException for a root of any other
    // class.
    LinearLayout llHomeSzlpDot = (LinearLayout) rootView;

    return new HomeSzlpItemDotBinding((LinearLayout) rootView, ivHomeSzlpDot, llHomeSzlpDot);
  }
}
