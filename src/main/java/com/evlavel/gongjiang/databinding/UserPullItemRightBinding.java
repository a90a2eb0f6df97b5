/*
 * Binds the user_pull_item_right row: a LinearLayout root, also exposed as llItem, and one text
 * view beneath it. bind casts the root, finds tv_frwlje among its descendants, and throws a
 * NullPointerException with that id's name if it is absent.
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

public final class UserPullItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFrwlje;

  private UserPullItemRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvFrwlje) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvFrwlje = tvFrwlje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPullItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPullItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_pull_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPullItemRightBinding bind(@NonNull View rootView) {
    // The root doubles as llItem, since findChildViewById looks only below the root, so llItem and
    // getRoot() return the same object.
    LinearLayout llItem = (LinearLayout) rootView;

    // Only this single lookup can fail, so the exception message always names tv_frwlje.
    int id = R.id.tv_frwlje;
    TextView tvFrwlje = ViewBindings.findChildViewById(rootView, id);
    if (tvFrwlje == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UserPullItemRightBinding((LinearLayout) rootView, llItem, tvFrwlje);
  }
}
