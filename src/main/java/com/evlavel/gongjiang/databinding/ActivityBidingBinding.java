/*
 * Binds R.layout.activity_biding, whose RelativeLayout root contains two EditTexts, an ImageView,
 * a LinearLayout, three RelativeLayouts and two TextViews. inflate produces the tree and hands it
 * to bind. bind resolves the nine ids in sequence and either returns a binding holding every view
 * or throws, naming the first id it could not find. The binding only exposes references; reading
 * the EditTexts or filling the TextViews is left to whoever holds it.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class ActivityBidingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBidingAmount;

  @NonNull
  public final EditText etBidingNotes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBidingQdtb;

  @NonNull
  public final RelativeLayout rlBidingDate;

  @NonNull
  public final RelativeLayout rlBidingTime;

  /**
   * Found among the root's descendants by findChildViewById, so this RelativeLayout is a separate
   * view from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBidingDate;

  @NonNull
  public final TextView tvBidingTime;

  /**
   * Parameter order matches the lookups in bind. The three RelativeLayout arguments share a type,
   * so a swap among them would compile unnoticed.
   */
  private ActivityBidingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBidingAmount, @NonNull EditText etBidingNotes,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBidingQdtb,
      @NonNull RelativeLayout rlBidingDate, @NonNull RelativeLayout rlBidingTime,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBidingDate,
      @NonNull TextView tvBidingTime) {
    this.rootView = rootView;
    this.etBidingAmount = etBidingAmount;
    this.etBidingNotes = etBidingNotes;
    this.ivBack = ivBack;
    this.llBidingQdtb = llBidingQdtb;
    this.rlBidingDate = rlBidingDate;
    this.rlBidingTime = rlBidingTime;
    this.rlTop = rlTop;
    this.tvBidingDate = tvBidingDate;
    this.tvBidingTime = tvBidingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own RelativeLayout. Attachment,
    // if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_biding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With nine lookups in sequence, a missing rl_biding_date (the fifth) leaves the four views
    // already found unused, and the last four ids are never searched.
    missingId: {
      id = R.id.et_biding_amount;
      EditText etBidingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBidingAmount == null) {
        break missingId;
      }

      id = R.id.et_biding_notes;
      EditText etBidingNotes = ViewBindings.findChildViewById(rootView, id);
      if (etBidingNotes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_biding_qdtb;
      LinearLayout llBidingQdtb = ViewBindings.findChildViewById(rootView, id);
      if (llBidingQdtb == null) {
        break missingId;
      }

      id = R.id.rl_biding_date;
      RelativeLayout rlBidingDate = ViewBindings.findChildViewById(rootView, id);
      if (rlBidingDate == null) {
        break missingId;
      }

      id = R.id.rl_biding_time;
      RelativeLayout rlBidingTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBidingTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_biding_date;
      TextView tvBidingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBidingDate == null) {
        break missingId;
      }

      id = R.id.tv_biding_time;
      TextView tvBidingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBidingTime == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the bound tree; another root type
      // throws ClassCastException here.
      return new ActivityBidingBinding((RelativeLayout) rootView, etBidingAmount, etBidingNotes,
          ivBack, llBidingQdtb, rlBidingDate, rlBidingTime, rlTop, tvBidingDate, tvBidingTime);
    }
    // id names the view whose lookup failed, e.g. "Missing required view with ID:
    // com.evlavel.gongjiang:id/et_biding_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
