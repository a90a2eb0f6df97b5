/*
 * Binds qyk_item, a LinearLayout row with one ImageView (iv_zt) and seven TextViews beneath it.
 * inflate produces the tree and passes its root to bind, which resolves the ids in field order and
 * either builds the binding or throws, naming the first id it cannot find. The field llItem is not
 * looked up but taken from the root itself, so llItem and getRoot return the same object.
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

public final class QykItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZt;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFfsj;

  @NonNull
  public final TextView tvGlrw;

  @NonNull
  public final TextView tvGqsj;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvQykmc;

  @NonNull
  public final TextView tvSysj;

  @NonNull
  public final TextView tvZt;

  private QykItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZt,
      @NonNull LinearLayout llItem, @NonNull TextView tvFfsj, @NonNull TextView tvGlrw,
      @NonNull TextView tvGqsj, @NonNull TextView tvLx, @NonNull TextView tvQykmc,
      @NonNull TextView tvSysj, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.ivZt = ivZt;
    this.llItem = llItem;
    this.tvFfsj = tvFfsj;
    this.tvGlrw = tvGlrw;
    this.tvGqsj = tvGqsj;
    this.tvLx = tvLx;
    this.tvQykmc = tvQykmc;
    this.tvSysj = tvSysj;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QykItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QykItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params here; attachment happens in the following
    // lines, and bind always receives the inflated row root.
    View root = inflater.inflate(R.layout.qyk_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QykItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with both iv_zt and tv_zt absent, the message names iv_zt.
      ImageView ivZt = ViewBindings.findChildViewById(rootView, R.id.iv_zt);
      if (ivZt == null) {
        id = R.id.iv_zt;
        break missingId;
      }
      // findChildViewById only searches below the root, so a lookup could not return the root
      // itself; the root is cast and reused instead. This cast comes after the iv_zt lookup, so a
      // missing iv_zt is reported before a wrong root type raises ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;
      TextView tvFfsj = ViewBindings.findChildViewById(rootView, R.id.tv_ffsj);
      if (tvFfsj == null) {
        id = R.id.tv_ffsj;
        break missingId;
      }
      TextView tvGlrw = ViewBindings.findChildViewById(rootView, R.id.tv_glrw);
      if (tvGlrw == null) {
        id = R.id.tv_glrw;
        break missingId;
      }
      TextView tvGqsj = ViewBindings.findChildViewById(rootView, R.id.tv_gqsj);
      if (tvGqsj == null) {
        id = R.id.tv_gqsj;
        break missingId;
      }
      TextView tvLx = ViewBindings.findChildViewById(rootView, R.id.tv_lx);
      if (tvLx == null) {
        id = R.id.tv_lx;
        break missingId;
      }
      TextView tvQykmc = ViewBindings.findChildViewById(rootView, R.id.tv_qykmc);
      if (tvQykmc == null) {
        id = R.id.tv_qykmc;
        break missingId;
      }
      TextView tvSysj = ViewBindings.findChildViewById(rootView, R.id.tv_sysj);
      if (tvSysj == null) {
        id = R.id.tv_sysj;
        break missingId;
      }
      TextView tvZt = ViewBindings.findChildViewById(rootView, R.id.tv_zt);
      if (tvZt == null) {
        id = R.id.tv_zt;
        break missingId;
      }
      // The root reference goes in twice, as rootView and as llItem, so changes made through
      // either field act on the same view.
      return new QykItemBinding((LinearLayout) rootView, ivZt, llItem, tvFfsj, tvGlrw, tvGqsj, tvLx,
          tvQykmc, tvSysj, tvZt);
    }
    // The id is turned into its package:type/entry name, so a missing tv_zt yields a message
    // ending in id/tv_zt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
