/*
 * Gives typed access to the five image views of the home_jchd_five layout: the first is a
 * SquareImageView and the other four are RectangleImageView. The inflate overloads create the tree
 * from R.layout.home_jchd_five and pass the root to bind. bind resolves iv_jchd_1 to iv_jchd_5 in
 * order and builds the binding only if all five are present.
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

import com.norvera.gongjiang.baseview.view.RectangleImageView;
import com.norvera.gongjiang.baseview.view.SquareImageView;
import com.evlavel.gongjiang.R;

public final class HomeJchdFiveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this LinearLayout typed narrowly so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivJchd1;

  @NonNull
  public final RectangleImageView ivJchd2;

  @NonNull
  public final RectangleImageView ivJchd3;

  @NonNull
  public final RectangleImageView ivJchd4;

  @NonNull
  public final RectangleImageView ivJchd5;

  private HomeJchdFiveBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivJchd1, @NonNull RectangleImageView ivJchd2,
      @NonNull RectangleImageView ivJchd3, @NonNull RectangleImageView ivJchd4,
      @NonNull RectangleImageView ivJchd5) {
    this.rootView = rootView;
    this.ivJchd1 = ivJchd1;
    this.ivJchd2 = ivJchd2;
    this.ivJchd3 = ivJchd3;
    this.ivJchd4 = ivJchd4;
    this.ivJchd5 = ivJchd5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeJchdFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeJchdFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so this call passes attach false and
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.home_jchd_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeJchdFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_jchd_1;
      // The assignment casts the generic lookup result, so if iv_jchd_1 names a view that is not a
      // SquareImageView, bind throws ClassCastException rather than the missing-id
      // NullPointerException.
      SquareImageView ivJchd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd1 == null) {
        break missingId;
      }

      id = R.id.iv_jchd_2;
      RectangleImageView ivJchd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd2 == null) {
        break missingId;
      }

      id = R.id.iv_jchd_3;
      RectangleImageView ivJchd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd3 == null) {
        break missingId;
      }

      id = R.id.iv_jchd_4;
      RectangleImageView ivJchd4 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd4 == null) {
        break missingId;
      }

      id = R.id.iv_jchd_5;
      RectangleImageView ivJchd5 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd5 == null) {
        break missingId;
      }

      return new HomeJchdFiveBinding((LinearLayout) rootView, ivJchd1, ivJchd2, ivJchd3, ivJchd4,
          ivJchd5);
    }
    // Only a missing view reaches this line; the resource name makes the exception point at the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
