/*
 * Wraps the home_mentor_live_content layout for typed access to its views. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up six required descendants by id and
 * hands them, with the root, to the private constructor, which sets its final fields once. A
 * binding is returned only when every lookup succeeds; otherwise bind throws, naming the first
 * missing id.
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

import com.norvera.gongjiang.baseview.view.AspectRatioTextView;
import com.norvera.gongjiang.baseview.view.SquareLiveImageView;
import com.evlavel.gongjiang.R;

public final class HomeMentorLiveContentBinding implements ViewBinding {
  /**
   * Layout root, kept as LinearLayout because bind casts to that type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareLiveImageView ivMentorHead;

  @NonNull
  public final LinearLayout llTypeTitle;

  @NonNull
  public final TextView tvMentorName;

  @NonNull
  public final TextView tvMentorTitle;

  @NonNull
  public final AspectRatioTextView tvTypeContentP;

  @NonNull
  public final View viewMiddle;

  private HomeMentorLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull SquareLiveImageView ivMentorHead, @NonNull LinearLayout llTypeTitle,
      @NonNull TextView tvMentorName, @NonNull TextView tvMentorTitle,
      @NonNull AspectRatioTextView tvTypeContentP, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.ivMentorHead = ivMentorHead;
    this.llTypeTitle = llTypeTitle;
    this.tvMentorName = tvMentorName;
    this.tvMentorTitle = tvMentorTitle;
    this.tvTypeContentP = tvTypeContentP;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMentorLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMentorLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which is the view
    // bind needs, while parent still supplies layout params. The add is then done by hand, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_mentor_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMentorLiveContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and the block is left at the first null. If both tv_mentor_name
    // and view_middle are absent, only tv_mentor_name is reported.
    missingId: {
      id = R.id.iv_mentor_head;
      SquareLiveImageView ivMentorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMentorHead == null) {
        break missingId;
      }

      id = R.id.ll_type_title;
      LinearLayout llTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mentor_name;
      TextView tvMentorName = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorName == null) {
        break missingId;
      }

      id = R.id.tv_mentor_title;
      TextView tvMentorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_content_p;
      AspectRatioTextView tvTypeContentP = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContentP == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all six children
      // were found.
      return new HomeMentorLiveContentBinding((LinearLayout) rootView, ivMentorHead, llTypeTitle,
          tvMentorName, tvMentorTitle, tvTypeContentP, viewMiddle);
    }
    // getResourceName turns the stored int into a name of the form package:id/iv_mentor_head for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
