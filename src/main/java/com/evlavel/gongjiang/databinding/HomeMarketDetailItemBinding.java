/*
 * Gives typed access to the home_market_detail_item layout, whose LinearLayout root doubles as the
 * item container. bind casts the root once for that container, then finds the image, amount and
 * title views by id in that order. If all are found it builds the binding through the private
 * constructor; otherwise it throws with the first missing id's name.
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

public final class HomeMarketDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final LinearLayout clMarketItem;

  @NonNull
  public final ImageView ivMarketItem;

  @NonNull
  public final TextView tvMarketItemAmount;

  @NonNull
  public final TextView tvMarketItemTitle;

  private HomeMarketDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMarketItem, @NonNull ImageView ivMarketItem,
      @NonNull TextView tvMarketItemAmount, @NonNull TextView tvMarketItemTitle) {
    this.rootView = rootView;
    this.clMarketItem = clMarketItem;
    this.ivMarketItem = ivMarketItem;
    this.tvMarketItemAmount = tvMarketItemAmount;
    this.tvMarketItemTitle = tvMarketItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMarketDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMarketDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus a manual addView keeps the parent's layout params while letting the
    // caller choose whether to attach.
    View root = inflater.inflate(R.layout.home_market_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMarketDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item container
      LinearLayout clMarketItem = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first; from here on, id tracks each lookup for the error message.
      id = R.id.iv_market_item;
      ImageView ivMarketItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketItem == null) {
        break missingId;
      }

      id = R.id.tv_market_item_amount;
      TextView tvMarketItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_market_item_title;
      TextView tvMarketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketItemTitle == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as clMarketItem, so getRoot() and
      // clMarketItem return the same view.
      return new HomeMarketDetailItemBinding((LinearLayout) rootView, clMarketItem, ivMarketItem,
          tvMarketItemAmount, tvMarketItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
