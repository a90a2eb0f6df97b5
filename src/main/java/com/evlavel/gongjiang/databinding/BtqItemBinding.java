/*
 * Binds the btq_item layout, whose LinearLayout root is exposed both through getRoot and as
 * llItem, alongside one ImageView and nine TextViews. inflate creates the root and passes it to
 * bind. bind checks each of the ten required ids in turn and builds the binding only when all are
 * found.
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

public final class BtqItemBinding implements ViewBinding {
  /**
   * Same object as llItem; both come from the cast of the view passed to bind, so they never
   * differ.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZt;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFfsj;

  @NonNull
  public final TextView tvGqsj;

  @NonNull
  public final TextView tvHxsj;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvJemk;

  @NonNull
  public final TextView tvQmc;

  @NonNull
  public final TextView tvSyrq;

  @NonNull
  public final TextView tvSyrwlx;

  @NonNull
  public final TextView tvZt;

  /**
   * Argument order must match the call in bind, since nine TextView parameters sit side by side
   * and swapping two of them would still compile.
   */
  private BtqItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZt,
      @NonNull LinearLayout llItem, @NonNull TextView tvFfsj, @NonNull TextView tvGqsj,
      @NonNull TextView tvHxsj, @NonNull TextView tvJe, @NonNull TextView tvJemk,
      @NonNull TextView tvQmc, @NonNull TextView tvSyrq, @NonNull TextView tvSyrwlx,
      @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.ivZt = ivZt;
    this.llItem = llItem;
    this.tvFfsj = tvFfsj;
    this.tvGqsj = tvGqsj;
    this.tvHxsj = tvHxsj;
    this.tvJe = tvJe;
    this.tvJemk = tvJemk;
    this.tvQmc = tvQmc;
    this.tvSyrq = tvSyrq;
    this.tvSyrwlx = tvSyrwlx;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; with the attach flag false, the inflater returns
    // the item's root rather than parent.
    View root = inflater.inflate(R.layout.btq_item, parent, false);
    // parent is dereferenced only on this branch, so the one-argument form, which passes null and
    // false, never touches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtqItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view leaves the block with that id.
    int id;
    missingId: {
      id = R.id.iv_zt;
      ImageView ivZt = ViewBindings.findChildViewById(rootView, id);
      if (ivZt == null) {
        break missingId;
      }

      // The root is taken by a cast without a null check, so it can never be the reported view; no
      // break follows until id is reassigned, so its current value is never read.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_ffsj;
      TextView tvFfsj = ViewBindings.findChildViewById(rootView, id);
      if (tvFfsj == null) {
        break missingId;
      }

      id = R.id.tv_gqsj;
      TextView tvGqsj = ViewBindings.findChildViewById(rootView, id);
      if (tvGqsj == null) {
        break missingId;
      }

      id = R.id.tv_hxsj;
      TextView tvHxsj = ViewBindings.findChildViewById(rootView, id);
      if (tvHxsj == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = ViewBindings.findChildViewById(rootView, id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_jemk;
      TextView tvJemk = ViewBindings.findChildViewById(rootView, id);
      if (tvJemk == null) {
        break missingId;
      }

      id = R.id.tv_qmc;
      TextView tvQmc = ViewBindings.findChildViewById(rootView, id);
      if (tvQmc == null) {
        break missingId;
      }

      id = R.id.tv_syrq;
      TextView tvSyrq = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrq == null) {
        break missingId;
      }

      id = R.id.tv_syrwlx;
      TextView tvSyrwlx = ViewBindings.findChildViewById(rootView, id);
      if (tvSyrwlx == null) {
        break missingId;
      }

      // Last check; if both tv_je and tv_zt are absent, the search stops at tv_je and only that
      // name reaches the message.
      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      return new BtqItemBinding((LinearLayout) rootView, ivZt, llItem, tvFfsj, tvGqsj, tvHxsj, tvJe,
          tvJemk, tvQmc, tvSyrq, tvSyrwlx, tvZt);
    }
    // id still holds the value of the lookup that failed, and getResourceName expands it to the
    // full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
