/*
 * Binds the user_pull_item_left row: a LinearLayout root, also exposed as llItem, and one text
 * view beneath it. With a single required child, bind needs no labeled block and throws straight
 * away when tv_xh is missing.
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

public final class UserPullItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvXh;

  private UserPullItemLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPullItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPullItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_pull_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPullItemLeftBinding bind(@NonNull View rootView) {
    // Cast rather than looked up, because the root is the item itself. A root that is not a
    // LinearLayout throws ClassCastException before tv_xh is searched.
    LinearLayout llItem = (LinearLayout) rootView;

    int id = R.id.tv_xh;
    TextView tvXh = ViewBindings.findChildViewById(rootView, id);
    // The NullPointerException carries tv_xh's resource name, so a layout without that id fails at
    // bind time.
    if (tvXh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UserPullItemLeftBinding((LinearLayout) rootView, llItem, tvXh);
  }
}
