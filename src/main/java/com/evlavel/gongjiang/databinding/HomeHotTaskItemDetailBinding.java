/*
 * Gives typed access to the three text views of the home_hot_task_item_detail layout, whose root
 * must be a LinearLayout. The inflate overloads create the tree and delegate to bind, which finds
 * the views by id and builds the binding through the private constructor, or throws naming the
 * first id it could not find.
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

public final class HomeHotTaskItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotTaskItemAmount;

  @NonNull
  public final TextView tvHotTaskItemDetail;

  @NonNull
  public final TextView tvHotTaskItemTitle;

  private HomeHotTaskItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHotTaskItemAmount, @NonNull TextView tvHotTaskItemDetail,
      @NonNull TextView tvHotTaskItemTitle) {
    this.rootView = rootView;
    this.tvHotTaskItemAmount = tvHotTaskItemAmount;
    this.tvHotTaskItemDetail = tvHotTaskItemDetail;
    this.tvHotTaskItemTitle = tvHotTaskItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotTaskItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotTaskItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hot_task_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotTaskItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, detail, title; if both detail and title are missing, the break happens
    // at detail and the message names only that one.
    missingId: {
      id = R.id.tv_hot_task_item_amount;
      TextView tvHotTaskItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTaskItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_hot_task_item_detail;
      TextView tvHotTaskItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTaskItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_hot_task_item_title;
      TextView tvHotTaskItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTaskItemTitle == null) {
        break missingId;
      }

      return new HomeHotTaskItemDetailBinding((LinearLayout) rootView, tvHotTaskItemAmount,
          tvHotTaskItemDetail, tvHotTaskItemTitle);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
