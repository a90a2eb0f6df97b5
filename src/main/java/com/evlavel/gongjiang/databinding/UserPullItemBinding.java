/*
 * Binds one user_pull_item row: its LinearLayout root, also exposed as llItem, and eight text
 * views found beneath it by id. The inflate overloads build the tree from the user_pull_item
 * layout and hand it to bind. bind casts the root first, then checks each text view in order and
 * throws a NullPointerException naming the first absent id. Only when all eight are found does the
 * private constructor store them.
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

public final class UserPullItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDfjs;

  @NonNull
  public final TextView tvDfsjh;

  @NonNull
  public final TextView tvDfxm;

  @NonNull
  public final TextView tvDfzcsj;

  @NonNull
  public final TextView tvDqzcjd;

  @NonNull
  public final TextView tvHqjfs;

  @NonNull
  public final TextView tvMx;

  @NonNull
  public final TextView tvWdje;

  private UserPullItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvDfjs, @NonNull TextView tvDfsjh, @NonNull TextView tvDfxm,
      @NonNull TextView tvDfzcsj, @NonNull TextView tvDqzcjd, @NonNull TextView tvHqjfs,
      @NonNull TextView tvMx, @NonNull TextView tvWdje) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDfjs = tvDfjs;
    this.tvDfsjh = tvDfsjh;
    this.tvDfxm = tvDfxm;
    this.tvDfzcsj = tvDfzcsj;
    this.tvDqzcjd = tvDqzcjd;
    this.tvHqjfs = tvHqjfs;
    this.tvMx = tvMx;
    this.tvWdje = tvWdje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root takes its layout parameters from that
   * container, then adds it only on request. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static UserPullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_pull_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPullItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // llItem is the root, not a child, since findChildViewById never matches the root's own id.
      // A root of another type throws ClassCastException before any text view is searched.
      LinearLayout llItem = (LinearLayout) rootView;

      // Order decides the message: with tv_dfjs present and tv_dfsjh missing, id is left at
      // R.id.tv_dfsjh and the six later ids go unchecked.
      id = R.id.tv_dfjs;
      TextView tvDfjs = ViewBindings.findChildViewById(rootView, id);
      if (tvDfjs == null) {
        break missingId;
      }

      id = R.id.tv_dfsjh;
      TextView tvDfsjh = ViewBindings.findChildViewById(rootView, id);
      if (tvDfsjh == null) {
        break missingId;
      }

      id = R.id.tv_dfxm;
      TextView tvDfxm = ViewBindings.findChildViewById(rootView, id);
      if (tvDfxm == null) {
        break missingId;
      }

      id = R.id.tv_dfzcsj;
      TextView tvDfzcsj = ViewBindings.findChildViewById(rootView, id);
      if (tvDfzcsj == null) {
        break missingId;
      }

      id = R.id.tv_dqzcjd;
      TextView tvDqzcjd = ViewBindings.findChildViewById(rootView, id);
      if (tvDqzcjd == null) {
        break missingId;
      }

      id = R.id.tv_hqjfs;
      TextView tvHqjfs = ViewBindings.findChildViewById(rootView, id);
      if (tvHqjfs == null) {
        break missingId;
      }

      id = R.id.tv_mx;
      TextView tvMx = ViewBindings.findChildViewById(rootView, id);
      if (tvMx == null) {
        break missingId;
      }

      id = R.id.tv_wdje;
      TextView tvWdje = ViewBindings.findChildViewById(rootView, id);
      if (tvWdje == null) {
        break missingId;
      }

      return new UserPullItemBinding((LinearLayout) rootView, llItem, tvDfjs, tvDfsjh, tvDfxm,
          tvDfzcsj, tvDqzcjd, tvHqjfs, tvMx, tvWdje);
    }
    // The id left by the failing step is turned into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
