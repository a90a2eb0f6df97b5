/*
 * Wraps the home_mentor_live_view layout and holds only its root: inflate builds the tree and bind
 * wraps it without any child lookups, so any tree whose root is a LinearLayout binds.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlavel.gongjiang.R;

public final class HomeMentorLiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeMentorLiveViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMentorLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMentorLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent, so bind receives
    // the right view; attaching is done separately.
    View root = inflater.inflate(R.layout.home_mentor_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMentorLiveViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so a null argument is turned into a
    // NullPointerException labelled rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeMentorLiveViewBinding((LinearLayout) rootView);
  }
}
