/*
 * Wraps the fragment_mine layout as a typed holder of 35 child views plus its RelativeLayout root.
 * The inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind looks up every required id in a fixed order and either returns a fully populated instance
 * or throws, naming the first id it could not find. All fields are final and set once in the
 * private constructor, so a binding never changes which views it points to. Callers reach the top
 * of the tree through getRoot.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.AspectRatioImageView;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower RelativeLayout type; bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is non-null once construction succeeds, because bind refuses to
   * build an instance while any lookup returns null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView ivMineBao;

  @NonNull
  public final ImageView ivMineCygn1;

  @NonNull
  public final ImageView ivMineCygn2;

  @NonNull
  public final ImageView ivMineCygn3;

  @NonNull
  public final ImageView ivMineCygn4;

  @NonNull
  public final ImageView ivMineDian;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final ImageView ivMineMember;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivMineWddd1;

  @NonNull
  public final ImageView ivMineWddd2;

  @NonNull
  public final ImageView ivMineWddd3;

  @NonNull
  public final ImageView ivMineWddd4;

  @NonNull
  public final ImageView ivMineWddd5;

  @NonNull
  public final ImageView ivMineWdz1;

  @NonNull
  public final ImageView ivMineWdz2;

  @NonNull
  public final ImageView ivMineWdzh1;

  @NonNull
  public final ImageView ivMineWdzh2;

  @NonNull
  public final ImageView ivMineWdzh3;

  @NonNull
  public final ImageView ivMineWdzh4;

  @NonNull
  public final ImageView ivMineWdzh5;

  @NonNull
  public final ImageView ivMineWdzl1;

  @NonNull
  public final ImageView ivMineWdzl2;

  @NonNull
  public final ImageView ivMineWdzl3;

  @NonNull
  public final ImageView ivMineZygf;

  /**
   * Declared with the project's AspectRatioImageView type, so the view carrying this id in the
   * layout must be that class or a subclass, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final AspectRatioImageView ivTopMineQuanyi;

  @NonNull
  public final LinearLayout llMineMsgCount;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final NestedScrollView nsvMine;

  @NonNull
  public final RelativeLayout rlMineMsg;

  @NonNull
  public final RelativeLayout rlMineTop;

  /**
   * Same runtime type rule as above: the view under smartRefreshLayout must be a RefreshView or a
   * subclass.
   */
  @NonNull
  public final RefreshView smartRefreshLayout;

  @NonNull
  public final TextView tvMineMsgCount;

  @NonNull
  public final TextView tvMineUserId;

  /**
   * Typed as plain View, so whatever widget carries view_container is accepted; callers that need
   * a specific type must cast it themselves.
   */
  @NonNull
  public final View viewContainer;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * leaves the null checks to bind. The parameter order must match the call in bind exactly, since
   * many parameters share the ImageView type and a swapped pair would still compile.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMineBao,
      @NonNull ImageView ivMineCygn1, @NonNull ImageView ivMineCygn2,
      @NonNull ImageView ivMineCygn3, @NonNull ImageView ivMineCygn4, @NonNull ImageView ivMineDian,
      @NonNull ImageView ivMineHead, @NonNull ImageView ivMineMember,
      @NonNull ImageView ivMineSetting, @NonNull ImageView ivMineWddd1,
      @NonNull ImageView ivMineWddd2, @NonNull ImageView ivMineWddd3, @NonNull ImageView ivMineWddd4,
      @NonNull ImageView ivMineWddd5, @NonNull ImageView ivMineWdz1, @NonNull ImageView ivMineWdz2,
      @NonNull ImageView ivMineWdzh1, @NonNull ImageView ivMineWdzh2, @NonNull ImageView ivMineWdzh3,
      @NonNull ImageView ivMineWdzh4, @NonNull ImageView ivMineWdzh5,
      @NonNull ImageView ivMineWdzl1, @NonNull ImageView ivMineWdzl2, @NonNull ImageView ivMineWdzl3,
      @NonNull ImageView ivMineZygf, @NonNull AspectRatioImageView ivTopMineQuanyi,
      @NonNull LinearLayout llMineMsgCount, @NonNull LinearLayout llMineSetting,
      @NonNull NestedScrollView nsvMine, @NonNull RelativeLayout rlMineMsg,
      @NonNull RelativeLayout rlMineTop, @NonNull RefreshView smartRefreshLayout,
      @NonNull TextView tvMineMsgCount, @NonNull TextView tvMineUserId, @NonNull View viewContainer) {
    this.rootView = rootView;
    this.ivMineBao = ivMineBao;
    this.ivMineCygn1 = ivMineCygn1;
    this.ivMineCygn2 = ivMineCygn2;
    this.ivMineCygn3 = ivMineCygn3;
    this.ivMineCygn4 = ivMineCygn4;
    this.ivMineDian = ivMineDian;
    this.ivMineHead = ivMineHead;
    this.ivMineMember = ivMineMember;
    this.ivMineSetting = ivMineSetting;
    this.ivMineWddd1 = ivMineWddd1;
    this.ivMineWddd2 = ivMineWddd2;
    this.ivMineWddd3 = ivMineWddd3;
    this.ivMineWddd4 = ivMineWddd4;
    this.ivMineWddd5 = ivMineWddd5;
    this.ivMineWdz1 = ivMineWdz1;
    this.ivMineWdz2 = ivMineWdz2;
    this.ivMineWdzh1 = ivMineWdzh1;
    this.ivMineWdzh2 = ivMineWdzh2;
    this.ivMineWdzh3 = ivMineWdzh3;
    this.ivMineWdzh4 = ivMineWdzh4;
    this.ivMineWdzh5 = ivMineWdzh5;
    this.ivMineWdzl1 = ivMineWdzl1;
    this.ivMineWdzl2 = ivMineWdzl2;
    this.ivMineWdzl3 = ivMineWdzl3;
    this.ivMineZygf = ivMineZygf;
    this.ivTopMineQuanyi = ivTopMineQuanyi;
    this.llMineMsgCount = llMineMsgCount;
    this.llMineSetting = llMineSetting;
    this.nsvMine = nsvMine;
    this.rlMineMsg = rlMineMsg;
    this.rlMineTop = rlMineTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMineMsgCount = tvMineMsgCount;
    this.tvMineUserId = tvMineUserId;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to build layout
    // params from, so they are dropped, and the caller must supply params when adding the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand. A non-null parent
    // still supplies the root's layout params. The returned view stays the layout's own root,
    // whereas attaching inside inflate would return parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this labeled block, so the code after it runs only when
    // a lookup has failed.
    missingId: {
      id = R.id.iv_mine_bao;
      // Lookups run in field order, and only the first missing id is reported even if several are
      // absent. Example: if iv_mine_dian is the only absent id, the five earlier lookups succeed,
      // the sixth breaks out with id still holding R.id.iv_mine_dian, and the remaining 29 lookups
      // never run.
      ImageView ivMineBao = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBao == null) {
        break missingId;
      }

      id = R.id.iv_mine_cygn_1;
      ImageView ivMineCygn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCygn1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_cygn_2;
      ImageView ivMineCygn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCygn2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_cygn_3;
      ImageView ivMineCygn3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCygn3 == null) {
        break missingId;
      }

      id = R.id.iv_mine_cygn_4;
      ImageView ivMineCygn4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCygn4 == null) {
        break missingId;
      }

      id = R.id.iv_mine_dian;
      ImageView ivMineDian = ViewBindings.findChildViewById(rootView, id);
      if (ivMineDian == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_member;
      ImageView ivMineMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMineMember == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_mine_wddd_1;
      ImageView ivMineWddd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWddd1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wddd_2;
      ImageView ivMineWddd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWddd2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wddd_3;
      ImageView ivMineWddd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWddd3 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wddd_4;
      ImageView ivMineWddd4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWddd4 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wddd_5;
      ImageView ivMineWddd5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWddd5 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdz_1;
      ImageView ivMineWdz1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdz1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdz_2;
      ImageView ivMineWdz2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdz2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzh_1;
      ImageView ivMineWdzh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzh1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzh_2;
      ImageView ivMineWdzh2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzh2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzh_3;
      ImageView ivMineWdzh3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzh3 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzh_4;
      ImageView ivMineWdzh4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzh4 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzh_5;
      ImageView ivMineWdzh5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzh5 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzl_1;
      ImageView ivMineWdzl1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzl1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzl_2;
      ImageView ivMineWdzl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzl2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_wdzl_3;
      ImageView ivMineWdzl3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWdzl3 == null) {
        break missingId;
      }

      id = R.id.iv_mine_zygf;
      ImageView ivMineZygf = ViewBindings.findChildViewById(rootView, id);
      if (ivMineZygf == null) {
        break missingId;
      }

      id = R.id.iv_top_mine_quanyi;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id throws ClassCastException here instead of being treated as missing.
      AspectRatioImageView ivTopMineQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMineQuanyi == null) {
        break missingId;
      }

      id = R.id.ll_mine_msg_count;
      LinearLayout llMineMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (llMineMsgCount == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.nsv_mine;
      NestedScrollView nsvMine = ViewBindings.findChildViewById(rootView, id);
      if (nsvMine == null) {
        break missingId;
      }

      id = R.id.rl_mine_msg;
      RelativeLayout rlMineMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMineMsg == null) {
        break missingId;
      }

      id = R.id.rl_mine_top;
      RelativeLayout rlMineTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMineTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_msg_count;
      TextView tvMineMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_id;
      TextView tvMineUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUserId == null) {
        break missingId;
      }

      id = R.id.view_container;
      // Last of the 35 lookups; control reaches the constructor call below only when all of them
      // have found a view.
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, and it throws ClassCastException if the given
      // root is not a RelativeLayout. The arguments follow the constructor's parameter order one
      // for one.
      return new FragmentMineBinding((RelativeLayout) rootView, ivMineBao, ivMineCygn1, ivMineCygn2,
          ivMineCygn3, ivMineCygn4, ivMineDian, ivMineHead, ivMineMember, ivMineSetting,
          ivMineWddd1, ivMineWddd2, ivMineWddd3, ivMineWddd4, ivMineWddd5, ivMineWdz1, ivMineWdz2,
          ivMineWdzh1, ivMineWdzh2, ivMineWdzh3, ivMineWdzh4, ivMineWdzh5, ivMineWdzl1, ivMineWdzl2,
          ivMineWdzl3, ivMineZygf, ivTopMineQuanyi, llMineMsgCount, llMineSetting, nsvMine,
          rlMineMsg, rlMineTop, smartRefreshLayout, tvMineMsgCount, tvMineUserId, viewContainer);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form ending in, for example, id/iv_mine_dian, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that wants to recover from a layout lacking
    // one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
