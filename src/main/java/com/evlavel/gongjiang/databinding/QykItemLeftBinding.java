/*
 * Binds qyk_item_left, a LinearLayout root with a single TextView, tv_xh, beneath it. inflate
 * builds the tree and passes its root to bind. bind casts the root for llItem, looks up tv_xh, and
 * builds the binding or throws, naming tv_xh when it is absent.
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

public final class QykItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvXh;

  private QykItemLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QykItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QykItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qyk_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QykItemLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llItem is the root itself, not a descendant, so it comes from this cast; findChildViewById
      // would never return the root. A root of another type throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;
      TextView tvXh = ViewBindings.findChildViewById(rootView, R.id.tv_xh);
      if (tvXh == null) {
        id = R.id.tv_xh;
        break missingId;
      }
      return new QykItemLeftBinding((LinearLayout) rootView, llItem, tvXh);
    }
    // Only tv_xh can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
