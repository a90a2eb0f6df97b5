/*
 * Wraps the home_top_banner_item layout, exposing its LinearLayout root and two required
 * TextViews. inflate builds the tree, and bind resolves both children before constructing the
 * binding, throwing if either is absent.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class HomeTopBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeTopPLeft;

  @NonNull
  public final TextView tvHomeTopPRight;

  private HomeTopBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeTopPLeft, @NonNull TextView tvHomeTopPRight) {
    this.rootView = rootView;
    this.tvHomeTopPLeft = tvHomeTopPLeft;
    this.tvHomeTopPRight = tvHomeTopPRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root, not parent, for bind. Attaching is done by hand, so a
    // true flag with a null parent fails.
    View root = inflater.inflate(R.layout.home_top_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The left view is looked up first, so with both missing only tv_home_top_p_left is named.
    missingId: {
      id = R.id.tv_home_top_p_left;
      // The result is cast to TextView from the variable's type; a same-id view of another class
      // throws ClassCastException here.
      TextView tvHomeTopPLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopPLeft == null) {
        break missingId;
      }

      id = R.id.tv_home_top_p_right;
      TextView tvHomeTopPRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopPRight == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new HomeTopBannerItemBinding((LinearLayout) rootView, tvHomeTopPLeft, tvHomeTopPRight);
    }
    // The message reads Missing required view with ID: followed by a name of the form
    // package:id/tv_home_top_p_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
