/*
 * Binds the activity_user_detail layout, a FrameLayout root holding text inputs, images and
 * containers, to final typed fields. Both inflate methods inflate the layout and then call bind.
 * bind resolves twenty-four ids in a set order and throws if one is absent, so a built object
 * never holds a null view. The ids iv_back and nsv_user_detail also appear in the task detail
 * layout. They share one R.id constant, but each bind searches only its own root, so the two
 * screens do not conflict.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evlavel.gongjiang.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a FrameLayout, which is the type this layout's top element
   * must have.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a LinearLayout to match the view with id detail_skill_container. A different element
   * type there would fail the cast in bind.
   */
  @NonNull
  public final LinearLayout detailSkillContainer;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etDetailName;

  @NonNull
  public final EditText etDetailNewPull;

  @NonNull
  public final EditText etDetailPersonalIntro;

  @NonNull
  public final EditText etDetailWxQq;

  /**
   * The type comes from the Google flexbox library, so the layout element with id
   * flexboxLayout_cer must be a FlexboxLayout or a subclass of it.
   */
  @NonNull
  public final FlexboxLayout flexboxLayoutCer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetailWxQq;

  @NonNull
  public final ImageView ivDetailWxQqClear;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed RelativeLayout, as is llDetailState. Each field's type follows the lookup in bind, not
   * the prefix of its name.
   */
  @NonNull
  public final RelativeLayout llDetailAddress;

  @NonNull
  public final RelativeLayout llDetailState;

  @NonNull
  public final LinearLayout llDetailWxQq;

  @NonNull
  public final LinearLayout llDetailWxQqUpload;

  @NonNull
  public final NestedScrollView nsvUserDetail;

  @NonNull
  public final RelativeLayout rlDetailWxQq;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDetailState;

  @NonNull
  public final TextView tvDetailSubmit;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailWxQq;

  @NonNull
  public final TextView tvUserDetailTopTitle;

  /**
   * Declared as View, so this lookup cannot fail on type, only on absence.
   */
  @NonNull
  public final View viewUserDetailTopBg;

  /**
   * Only bind calls this constructor. Several parameters share the EditText, ImageView or TextView
   * type, so their order must match the call in bind exactly, because a swap would still compile.
   */
  private ActivityUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailSkillContainer, @NonNull EditText etDetailAddress,
      @NonNull EditText etDetailName, @NonNull EditText etDetailNewPull,
      @NonNull EditText etDetailPersonalIntro, @NonNull EditText etDetailWxQq,
      @NonNull FlexboxLayout flexboxLayoutCer, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetailWxQq, @NonNull ImageView ivDetailWxQqClear,
      @NonNull ImageView ivHead, @NonNull RelativeLayout llDetailAddress,
      @NonNull RelativeLayout llDetailState, @NonNull LinearLayout llDetailWxQq,
      @NonNull LinearLayout llDetailWxQqUpload, @NonNull NestedScrollView nsvUserDetail,
      @NonNull RelativeLayout rlDetailWxQq, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvDetailState, @NonNull TextView tvDetailSubmit,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvDetailWxQq,
      @NonNull TextView tvUserDetailTopTitle, @NonNull View viewUserDetailTopBg) {
    this.rootView = rootView;
    this.detailSkillContainer = detailSkillContainer;
    this.etDetailAddress = etDetailAddress;
    this.etDetailName = etDetailName;
    this.etDetailNewPull = etDetailNewPull;
    this.etDetailPersonalIntro = etDetailPersonalIntro;
    this.etDetailWxQq = etDetailWxQq;
    this.flexboxLayoutCer = flexboxLayoutCer;
    this.ivBack = ivBack;
    this.ivDetailWxQq = ivDetailWxQq;
    this.ivDetailWxQqClear = ivDetailWxQqClear;
    this.ivHead = ivHead;
    this.llDetailAddress = llDetailAddress;
    this.llDetailState = llDetailState;
    this.llDetailWxQq = llDetailWxQq;
    this.llDetailWxQqUpload = llDetailWxQqUpload;
    this.nsvUserDetail = nsvUserDetail;
    this.rlDetailWxQq = rlDetailWxQq;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailState = tvDetailState;
    this.tvDetailSubmit = tvDetailSubmit;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailWxQq = tvDetailWxQq;
    this.tvUserDetailTopTitle = tvUserDetailTopTitle;
    this.viewUserDetailTopBg = viewUserDetailTopBg;
  }

  /**
   * Returns the FrameLayout root without a cast, overriding the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes produce no LayoutParams until the root is
   * added somewhere.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only so it can build LayoutParams, and attaches by hand below.
    // This way the value returned is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // attachToParent set to true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view already inflated from activity_user_detail. The search covers
   * the views below that root.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be named in the error.
    int id;
    // Each failed null check breaks to the code after this block with id set to the failing
    // lookup. For example, a layout without tv_detail_state reports that id, even if later ids
    // such as tv_detail_submit are also missing.
    missingId: {
      id = R.id.detail_skill_container;
      LinearLayout detailSkillContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailSkillContainer == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_detail_name;
      EditText etDetailName = ViewBindings.findChildViewById(rootView, id);
      if (etDetailName == null) {
        break missingId;
      }

      id = R.id.et_detail_new_pull;
      EditText etDetailNewPull = ViewBindings.findChildViewById(rootView, id);
      if (etDetailNewPull == null) {
        break missingId;
      }

      id = R.id.et_detail_personal_intro;
      EditText etDetailPersonalIntro = ViewBindings.findChildViewById(rootView, id);
      if (etDetailPersonalIntro == null) {
        break missingId;
      }

      id = R.id.et_detail_wx_qq;
      EditText etDetailWxQq = ViewBindings.findChildViewById(rootView, id);
      if (etDetailWxQq == null) {
        break missingId;
      }

      id = R.id.flexboxLayout_cer;
      // The cast to FlexboxLayout happens inside this lookup, so a layout that uses another view
      // class under this id throws ClassCastException here.
      FlexboxLayout flexboxLayoutCer = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutCer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_detail_wx_qq;
      ImageView ivDetailWxQq = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailWxQq == null) {
        break missingId;
      }

      id = R.id.iv_detail_wx_qq_clear;
      ImageView ivDetailWxQqClear = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailWxQqClear == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_detail_address;
      // Declared as a RelativeLayout lookup, so the element with id ll_detail_address must be a
      // RelativeLayout.
      RelativeLayout llDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDetailAddress == null) {
        break missingId;
      }

      id = R.id.ll_detail_state;
      RelativeLayout llDetailState = ViewBindings.findChildViewById(rootView, id);
      if (llDetailState == null) {
        break missingId;
      }

      id = R.id.ll_detail_wx_qq;
      LinearLayout llDetailWxQq = ViewBindings.findChildViewById(rootView, id);
      if (llDetailWxQq == null) {
        break missingId;
      }

      id = R.id.ll_detail_wx_qq_upload;
      LinearLayout llDetailWxQqUpload = ViewBindings.findChildViewById(rootView, id);
      if (llDetailWxQqUpload == null) {
        break missingId;
      }

      id = R.id.nsv_user_detail;
      NestedScrollView nsvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvUserDetail == null) {
        break missingId;
      }

      id = R.id.rl_detail_wx_qq;
      RelativeLayout rlDetailWxQq = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailWxQq == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail_state;
      TextView tvDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailState == null) {
        break missingId;
      }

      id = R.id.tv_detail_submit;
      TextView tvDetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSubmit == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_wx_qq;
      TextView tvDetailWxQq = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWxQq == null) {
        break missingId;
      }

      id = R.id.tv_user_detail_top_title;
      TextView tvUserDetailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailTopTitle == null) {
        break missingId;
      }

      id = R.id.view_user_detail_top_bg;
      View viewUserDetailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDetailTopBg == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of any other type throws ClassCastException only
      // after every child lookup has succeeded.
      return new ActivityUserDetailBinding((FrameLayout) rootView, detailSkillContainer,
          etDetailAddress, etDetailName, etDetailNewPull, etDetailPersonalIntro, etDetailWxQq,
          flexboxLayoutCer, ivBack, ivDetailWxQq, ivDetailWxQqClear, ivHead, llDetailAddress,
          llDetailState, llDetailWxQq, llDetailWxQqUpload, nsvUserDetail, rlDetailWxQq,
          tvDetailAddress, tvDetailState, tvDetailSubmit, tvDetailTitle, tvDetailWxQq,
          tvUserDetailTopTitle, viewUserDetailTopBg);
    }
    // The name comes from the id left by the last assignment before the break, which is always the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as an unchecked NullPointerException carrying the full resource name,
    // and does not return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
