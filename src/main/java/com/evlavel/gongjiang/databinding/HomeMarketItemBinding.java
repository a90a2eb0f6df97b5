/*
 * Gives typed access to the home_market_item layout, whose root is the project's
 * MarketLinearLayout rather than a plain LinearLayout. inflate builds the tree and calls bind,
 * which finds the image, amount and title views by id in that order. bind then builds the binding,
 * or throws naming the first id it could not find.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.MarketImageView;
import com.norvera.gongjiang.baseview.view.MarketLinearLayout;
import com.evlavel.gongjiang.R;

public final class HomeMarketItemBinding implements ViewBinding {
  @NonNull
  private final MarketLinearLayout rootView;

  @NonNull
  public final MarketImageView ivMarketItem;

  @NonNull
  public final TextView tvMarketItemAmount;

  @NonNull
  public final TextView tvMarketItemTitle;

  private HomeMarketItemBinding(@NonNull MarketLinearLayout rootView,
      @NonNull MarketImageView ivMarketItem, @NonNull TextView tvMarketItemAmount,
      @NonNull TextView tvMarketItemTitle) {
    this.rootView = rootView;
    this.ivMarketItem = ivMarketItem;
    this.tvMarketItemAmount = tvMarketItemAmount;
    this.tvMarketItemTitle = tvMarketItemTitle;
  }

  @Override
  @NonNull
  public MarketLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMarketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_market_item;
      // The assignment casts to MarketImageView, so a plain ImageView under iv_market_item makes
      // bind throw ClassCastException; the detail-item binding looks up the same id as ImageView.
      MarketImageView ivMarketItem = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast throws ClassCastException when the layout's top element is not a
      // MarketLinearLayout.
      return new HomeMarketItemBinding((MarketLinearLayout) rootView, ivMarketItem,
          tvMarketItemAmount, tvMarketItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
