/*
 * Binds the views of the activity_market_detail layout to typed final fields under a
 * RelativeLayout root. inflate builds the layout from resources, optionally adds it to a parent,
 * and then passes the root to bind. bind looks up fourteen required ids in a fixed order, and a
 * single null ends the search with an exception naming that id. The private constructor therefore
 * only ever receives found views, so every public field is non-null for the binding's whole life.
 * Among the fields are a plain View and two AspectRatioImageView views, each looked up with the
 * type its field declares.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.AspectRatioImageView;
import com.norvera.gongjiang.baseview.view.RefreshView;
import com.evlavel.gongjiang.R;

public final class ActivityMarketDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, the type this layout's root must
   * have.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMarketDetailTopBg;

  @NonNull
  public final HorizontalScrollView hsvMarketProduct;

  @NonNull
  public final ImageView ivMarketDetailBack;

  @NonNull
  public final AspectRatioImageView ivMarketDetailImg;

  @NonNull
  public final AspectRatioImageView ivMarketDetailTopBg;

  @NonNull
  public final LinearLayout llMarketProductContainer;

  @NonNull
  public final NestedScrollView nsvMarketDetail;

  @NonNull
  public final RefreshView smartRefreshLayout;

  @NonNull
  public final TextView tvMarketIntro;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketProductPay;

  @NonNull
  public final TextView tvMarketProductPrice;

  /**
   * Declared as a plain View, so callers get no narrower type for this id without a cast of their
   * own.
   */
  @NonNull
  public final View viewMarketDetailTopBg;

  /**
   * Only bind calls this, after each of the fourteen lookups has returned a view.
   */
  private ActivityMarketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMarketDetailTopBg, @NonNull HorizontalScrollView hsvMarketProduct,
      @NonNull ImageView ivMarketDetailBack, @NonNull AspectRatioImageView ivMarketDetailImg,
      @NonNull AspectRatioImageView ivMarketDetailTopBg,
      @NonNull LinearLayout llMarketProductContainer, @NonNull NestedScrollView nsvMarketDetail,
      @NonNull RefreshView smartRefreshLayout, @NonNull TextView tvMarketIntro,
      @NonNull TextView tvMarketName, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvMarketProductPay, @NonNull TextView tvMarketProductPrice,
      @NonNull View viewMarketDetailTopBg) {
    this.rootView = rootView;
    this.clMarketDetailTopBg = clMarketDetailTopBg;
    this.hsvMarketProduct = hsvMarketProduct;
    this.ivMarketDetailBack = ivMarketDetailBack;
    this.ivMarketDetailImg = ivMarketDetailImg;
    this.ivMarketDetailTopBg = ivMarketDetailTopBg;
    this.llMarketProductContainer = llMarketProductContainer;
    this.nsvMarketDetail = nsvMarketDetail;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMarketIntro = tvMarketIntro;
    this.tvMarketName = tvMarketName;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketProductPay = tvMarketProductPay;
    this.tvMarketProductPrice = tvMarketProductPrice;
    this.viewMarketDetailTopBg = viewMarketDetailTopBg;
  }

  /**
   * The same object bind received, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and its layout_ attributes are
   * ignored until it is placed in a container.
   */
  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only shapes the root's
    // layout params, and attaching is left to the addView that follows.
    View root = inflater.inflate(R.layout.activity_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs before bind, a missing id leaves the root attached to the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all fourteen ids, and the root must be a RelativeLayout.
   * The cast runs only after all lookups succeed, so a wrong root type raises ClassCastException
   * only when every id is present.
   */
  @NonNull
  public static ActivityMarketDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. Falling past it means a view was
    // missing, and the return inside is reached only when none are.
    missingId: {
      id = R.id.cl_market_detail_top_bg;
      ConstraintLayout clMarketDetailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clMarketDetailTopBg == null) {
        break missingId;
      }

      id = R.id.hsv_market_product;
      HorizontalScrollView hsvMarketProduct = ViewBindings.findChildViewById(rootView, id);
      if (hsvMarketProduct == null) {
        break missingId;
      }

      id = R.id.iv_market_detail_back;
      ImageView ivMarketDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketDetailBack == null) {
        break missingId;
      }

      // Example: if cl_market_detail_top_bg, hsv_market_product and iv_market_detail_back are
      // found but this id is not, id holds R.id.iv_market_detail_img at the break, and the
      // remaining ten lookups are skipped.
      id = R.id.iv_market_detail_img;
      AspectRatioImageView ivMarketDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketDetailImg == null) {
        break missingId;
      }

      id = R.id.iv_market_detail_top_bg;
      AspectRatioImageView ivMarketDetailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketDetailTopBg == null) {
        break missingId;
      }

      id = R.id.ll_market_product_container;
      LinearLayout llMarketProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMarketProductContainer == null) {
        break missingId;
      }

      id = R.id.nsv_market_detail;
      NestedScrollView nsvMarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvMarketDetail == null) {
        break missingId;
      }

      // This id is also looked up by the dispatch details binding. Each binding searches only
      // under its own root, so the two lookups do not clash.
      id = R.id.smartRefreshLayout;
      RefreshView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_market_intro;
      TextView tvMarketIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketIntro == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_product_pay;
      TextView tvMarketProductPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketProductPay == null) {
        break missingId;
      }

      id = R.id.tv_market_product_price;
      TextView tvMarketProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketProductPrice == null) {
        break missingId;
      }

      // The last of the fourteen checks, so reaching the return below means every required view
      // was found.
      id = R.id.view_market_detail_top_bg;
      View viewMarketDetailTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMarketDetailTopBg == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, which matches the field order, so a new
      // view must be added in both places.
      return new ActivityMarketDetailBinding((RelativeLayout) rootView, clMarketDetailTopBg,
          hsvMarketProduct, ivMarketDetailBack, ivMarketDetailImg, ivMarketDetailTopBg,
          llMarketProductContainer, nsvMarketDetail, smartRefreshLayout, tvMarketIntro, tvMarketName,
          tvMarketPrice, tvMarketProductPay, tvMarketProductPrice, viewMarketDetailTopBg);
    }
    // getResourceName gives a name such as package:id/iv_market_detail_img, making the message
    // name the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
