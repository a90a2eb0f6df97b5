/*
 * Gives code typed, non-null references to the views of the user_detail_enterprise layout, so it
 * reads fields instead of searching by id. The inflate overloads turn that layout into a view tree
 * and pass its root to bind. bind looks each required child up by id in a fixed order and calls
 * the private constructor only after every lookup has succeeded. If any id is absent, bind throws
 * a NullPointerException naming the first missing one, so the layout file and this class must keep
 * the same set of ids and view types.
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

/**
 * Instances come only from bind, and every field is final, so a binding keeps pointing at the same
 * view objects for its whole life. A later inflate produces a new binding rather than updating
 * this one.
 */
public final class UserDetailEnterpriseBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to FrameLayout, so the layout's root
   * element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailSkillContainer;

  @NonNull
  public final EditText etCompanyAbbreviation;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyFullName;

  @NonNull
  public final EditText etDetailNewPull;

  @NonNull
  public final EditText etDetailPersonalIntro;

  @NonNull
  public final EditText etDetailWxQq;

  @NonNull
  public final EditText etLegalCard;

  @NonNull
  public final EditText etLegalName;

  @NonNull
  public final EditText etMailingAddress;

  @NonNull
  public final EditText etUSCI;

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

  @NonNull
  public final RelativeLayout llDetailAddress;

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
  public final TextView tvDetailSubmit;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailWxQq;

  @NonNull
  public final TextView tvSkipTop;

  @NonNull
  public final TextView tvUserDetailTopTitle;

  @NonNull
  public final View viewUserDetailTopBg;

  /**
   * Stores the views bind has already found and checks nothing itself, so the non-null promise on
   * each public field depends on bind being the only caller.
   */
  private UserDetailEnterpriseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailSkillContainer, @NonNull EditText etCompanyAbbreviation,
      @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyFullName,
      @NonNull EditText etDetailNewPull, @NonNull EditText etDetailPersonalIntro,
      @NonNull EditText etDetailWxQq, @NonNull EditText etLegalCard, @NonNull EditText etLegalName,
      @NonNull EditText etMailingAddress, @NonNull EditText etUSCI,
      @NonNull FlexboxLayout flexboxLayoutCer, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetailWxQq, @NonNull ImageView ivDetailWxQqClear,
      @NonNull ImageView ivHead, @NonNull RelativeLayout llDetailAddress,
      @NonNull LinearLayout llDetailWxQq, @NonNull LinearLayout llDetailWxQqUpload,
      @NonNull NestedScrollView nsvUserDetail, @NonNull RelativeLayout rlDetailWxQq,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvDetailSubmit,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvDetailWxQq, @NonNull TextView tvSkipTop,
      @NonNull TextView tvUserDetailTopTitle, @NonNull View viewUserDetailTopBg) {
    this.rootView = rootView;
    this.detailSkillContainer = detailSkillContainer;
    this.etCompanyAbbreviation = etCompanyAbbreviation;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyFullName = etCompanyFullName;
    this.etDetailNewPull = etDetailNewPull;
    this.etDetailPersonalIntro = etDetailPersonalIntro;
    this.etDetailWxQq = etDetailWxQq;
    this.etLegalCard = etLegalCard;
    this.etLegalName = etLegalName;
    this.etMailingAddress = etMailingAddress;
    this.etUSCI = etUSCI;
    this.flexboxLayoutCer = flexboxLayoutCer;
    this.ivBack = ivBack;
    this.ivDetailWxQq = ivDetailWxQq;
    this.ivDetailWxQqClear = ivDetailWxQqClear;
    this.ivHead = ivHead;
    this.llDetailAddress = llDetailAddress;
    this.llDetailWxQq = llDetailWxQq;
    this.llDetailWxQqUpload = llDetailWxQqUpload;
    this.nsvUserDetail = nsvUserDetail;
    this.rlDetailWxQq = rlDetailWxQq;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailSubmit = tvDetailSubmit;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailWxQq = tvDetailWxQq;
    this.tvSkipTop = tvSkipTop;
    this.tvUserDetailTopTitle = tvUserDetailTopTitle;
    this.viewUserDetailTopBg = viewUserDetailTopBg;
  }

  /**
   * Hands back the same view bind received, typed as FrameLayout; this is the view to place in a
   * window or container to show the whole layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not resolved against any
   * container, and the tree is left detached until the caller places it.
   */
  @NonNull
  public static UserDetailEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached but still passes parent, so the root's layout_ attributes are
   * resolved against that parent's type; attaching is then a separate, optional step.
   */
  @NonNull
  public static UserDetailEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_enterprise, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
    // root is added before bind runs, so if bind then throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-built tree, not just one from inflate, as long as every required id sits
   * beneath rootView with the expected view type.
   */
  @NonNull
  public static UserDetailEnterpriseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first null, so later ids are never checked.
    // Example: if everything up to et_detail_wx_qq is found but et_legal_card is absent, the block
    // exits with id equal to R.id.et_legal_card, and et_legal_name is not looked for.
    missingId: {
      id = R.id.detail_skill_container;
      // findChildViewById searches the subtrees of rootView's children in child order. An id
      // carried only by the root itself therefore counts as missing, and with duplicate ids the
      // match in the first subtree wins.
      LinearLayout detailSkillContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailSkillContainer == null) {
        break missingId;
      }

      id = R.id.et_company_abbreviation;
      EditText etCompanyAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAbbreviation == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_full_name;
      EditText etCompanyFullName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyFullName == null) {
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

      id = R.id.et_legal_card;
      EditText etLegalCard = ViewBindings.findChildViewById(rootView, id);
      if (etLegalCard == null) {
        break missingId;
      }

      id = R.id.et_legal_name;
      EditText etLegalName = ViewBindings.findChildViewById(rootView, id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.et_mailing_address;
      EditText etMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMailingAddress == null) {
        break missingId;
      }

      id = R.id.et_USCI;
      EditText etUSCI = ViewBindings.findChildViewById(rootView, id);
      if (etUSCI == null) {
        break missingId;
      }

      id = R.id.flexboxLayout_cer;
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
      // The found view is assigned to RelativeLayout, so a view of another type under
      // ll_detail_address throws ClassCastException here instead of reaching the missing-id path.
      RelativeLayout llDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDetailAddress == null) {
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

      id = R.id.tv_skip_top;
      TextView tvSkipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTop == null) {
        break missingId;
      }

      id = R.id.tv_user_detail_top_title;
      TextView tvUserDetailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetailTopTitle == null) {
        break missingId;
      }

      id = R.id.view_user_detail_top_bg;
      // Typed as plain View, so whatever view carries view_user_detail_top_bg satisfies this step.
      View viewUserDetailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDetailTopBg == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups pass, so a root of the wrong type is
      // reported as ClassCastException, not as a missing id.
      return new UserDetailEnterpriseBinding((FrameLayout) rootView, detailSkillContainer,
          etCompanyAbbreviation, etCompanyAddress, etCompanyFullName, etDetailNewPull,
          etDetailPersonalIntro, etDetailWxQq, etLegalCard, etLegalName, etMailingAddress, etUSCI,
          flexboxLayoutCer, ivBack, ivDetailWxQq, ivDetailWxQqClear, ivHead, llDetailAddress,
          llDetailWxQq, llDetailWxQqUpload, nsvUserDetail, rlDetailWxQq, tvDetailAddress,
          tvDetailSubmit, tvDetailTitle, tvDetailWxQq, tvSkipTop, tvUserDetailTopTitle,
          viewUserDetailTopBg);
    }
    // Reached only via break. getResourceName turns the numeric id back into its
    // package:type/entry form, so a missing et_USCI yields a message ending in id/et_USCI.
    // Throwing here makes a mismatched layout fail at bind time rather than on a later field
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
