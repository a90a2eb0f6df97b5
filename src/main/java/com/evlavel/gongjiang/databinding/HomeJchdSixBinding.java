/*
 * Gives typed access to the six image views of the home_jchd_six layout, where positions 1 and 5
 * are SquareImageView and the rest are RectangleImageView. inflate builds the tree and calls bind,
 * which resolves iv_jchd_1 to iv_jchd_6 in order and throws at the first missing id. When all six
 * are found, bind hands them with the LinearLayout root to the private constructor.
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

public final class HomeJchdSixBinding implements ViewBinding {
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

  /**
   * Unlike the five- and seven-view bindings, which type iv_jchd_5 as RectangleImageView, this one
   * expects a SquareImageView under the same id.
   */
  @NonNull
  public final SquareImageView ivJchd5;

  @NonNull
  public final RectangleImageView ivJchd6;

  private HomeJchdSixBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivJchd1,
      @NonNull RectangleImageView ivJchd2, @NonNull RectangleImageView ivJchd3,
      @NonNull RectangleImageView ivJchd4, @NonNull SquareImageView ivJchd5,
      @NonNull RectangleImageView ivJchd6) {
    this.rootView = rootView;
    this.ivJchd1 = ivJchd1;
    this.ivJchd2 = ivJchd2;
    this.ivJchd3 = ivJchd3;
    this.ivJchd4 = ivJchd4;
    this.ivJchd5 = ivJchd5;
    this.ivJchd6 = ivJchd6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeJchdSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeJchdSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_jchd_six, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeJchdSixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_jchd_1;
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
      // The declared type decides the cast on assignment, so this line throws ClassCastException
      // if the layout puts another view class under iv_jchd_5.
      SquareImageView ivJchd5 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd5 == null) {
        break missingId;
      }

      id = R.id.iv_jchd_6;
      RectangleImageView ivJchd6 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd6 == null) {
        break missingId;
      }

      // Three RectangleImageView arguments sit side by side here, so the order must follow the
      // constructor's parameters; swapping ivJchd3 and ivJchd4 would compile and bind the wrong
      // views.
      return new HomeJchdSixBinding((LinearLayout) rootView, ivJchd1, ivJchd2, ivJchd3, ivJchd4,
          ivJchd5, ivJchd6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
