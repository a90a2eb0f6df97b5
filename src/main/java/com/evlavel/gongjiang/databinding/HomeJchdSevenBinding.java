/*
 * Gives typed access to the seven image views of the home_jchd_seven layout: one SquareImageView
 * first and six RectangleImageView after it. inflate creates the tree and calls bind. bind checks
 * iv_jchd_1 through iv_jchd_7 in order and passes the found views and the root, cast to
 * LinearLayout, to the private constructor. The ids iv_jchd_1 to iv_jchd_5 are the same resources
 * the five- and six-view bindings look up.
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

public final class HomeJchdSevenBinding implements ViewBinding {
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

  @NonNull
  public final RectangleImageView ivJchd6;

  @NonNull
  public final RectangleImageView ivJchd7;

  private HomeJchdSevenBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivJchd1,
      @NonNull RectangleImageView ivJchd2, @NonNull RectangleImageView ivJchd3,
      @NonNull RectangleImageView ivJchd4, @NonNull RectangleImageView ivJchd5,
      @NonNull RectangleImageView ivJchd6, @NonNull RectangleImageView ivJchd7) {
    this.rootView = rootView;
    this.ivJchd1 = ivJchd1;
    this.ivJchd2 = ivJchd2;
    this.ivJchd3 = ivJchd3;
    this.ivJchd4 = ivJchd4;
    this.ivJchd5 = ivJchd5;
    this.ivJchd6 = ivJchd6;
    this.ivJchd7 = ivJchd7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeJchdSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeJchdSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater can build layout params of
    // the parent's type for the root.
    View root = inflater.inflate(R.layout.home_jchd_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeJchdSevenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with one break, so
    // the seven checks need no nesting; id names the most recent lookup at each break.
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
      RectangleImageView ivJchd5 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd5 == null) {
        break missingId;
      }

      id = R.id.iv_jchd_6;
      RectangleImageView ivJchd6 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd6 == null) {
        break missingId;
      }

      id = R.id.iv_jchd_7;
      RectangleImageView ivJchd7 = ViewBindings.findChildViewById(rootView, id);
      if (ivJchd7 == null) {
        break missingId;
      }

      // Reached only when iv_jchd_1 through iv_jchd_7 all resolved. The argument order must match
      // the constructor's parameter order, since six arguments share one type and a swap would
      // still compile.
      return new HomeJchdSevenBinding((LinearLayout) rootView, ivJchd1, ivJchd2, ivJchd3, ivJchd4,
          ivJchd5, ivJchd6, ivJchd7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
