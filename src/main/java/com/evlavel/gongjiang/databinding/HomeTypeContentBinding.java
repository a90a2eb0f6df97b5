/*
 * Wraps the home_type_content layout: an ImageView, a LinearLayout and a TextView, all required
 * descendants of a LinearLayout root. inflate builds the tree, bind resolves the three ids in
 * order, and the private constructor stores them in public final fields. The first missing id ends
 * the lookups with a NullPointerException.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class HomeTypeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTypeContent;

  /**
   * Found by id as a descendant rather than taken from the root, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout llTypeContent;

  @NonNull
  public final TextView tvTypeContent;

  private HomeTypeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTypeContent,
      @NonNull LinearLayout llTypeContent, @NonNull TextView tvTypeContent) {
    this.rootView = rootView;
    this.ivTypeContent = ivTypeContent;
    this.llTypeContent = llTypeContent;
    this.tvTypeContent = tvTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root, which bind requires. Adding to parent
    // afterwards needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.home_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If iv_type_content is found but ll_type_content is not, the block is left with id equal to
    // R.id.ll_type_content, and tv_type_content is never searched.
    missingId: {
      id = R.id.iv_type_content;
      // The result is cast to ImageView from the variable's type; a view of another class with
      // this id throws ClassCastException here.
      ImageView ivTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeContent == null) {
        break missingId;
      }

      id = R.id.ll_type_content;
      LinearLayout llTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (llTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      // The cast of the root fails with ClassCastException for any class other than LinearLayout.
      return new HomeTypeContentBinding((LinearLayout) rootView, ivTypeContent, llTypeContent,
          tvTypeContent);
    }
    // getResourceName turns the stored int into a name of the form package:id/tv_type_content for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
