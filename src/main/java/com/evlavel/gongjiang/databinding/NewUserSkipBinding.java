/*
 * Binds the new_user_skip layout, a RelativeLayout root holding one image and three linear
 * layouts, to final fields. inflate builds the layout and hands its root to bind. bind resolves
 * the four children in a fixed order and either returns the binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class NewUserSkipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainerLeft;

  @NonNull
  public final LinearLayout llContainerRight;

  /**
   * The field is named title but holds a LinearLayout, because the lookup in bind is typed that
   * way. A view with id title of an incompatible class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout title;

  private NewUserSkipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainerLeft, @NonNull LinearLayout llContainerRight,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainerLeft = llContainerLeft;
    this.llContainerRight = llContainerRight;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; the parent, if
    // any, only provides layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.new_user_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserSkipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id tracks the current lookup, so a break carries the failing id out of the block. If
    // iv_close exists but ll_container_left does not, the error names ll_container_left, and the
    // later lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container_left;
      LinearLayout llContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLeft == null) {
        break missingId;
      }

      id = R.id.ll_container_right;
      LinearLayout llContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRight == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewUserSkipBinding((RelativeLayout) rootView, ivClose, llContainerLeft,
          llContainerRight, title);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception text
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
