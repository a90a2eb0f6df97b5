/*
 * Wraps the home_mentor_reservation_content layout. inflate builds the tree and passes its root to
 * bind, which looks up six required descendants by id. bind hands them, with the root, to the
 * private constructor's final fields. No binding is returned unless every lookup succeeds; the
 * first absent id is named in a NullPointerException.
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

import com.norvera.gongjiang.baseview.view.SquareLiveImageView;
import com.evlavel.gongjiang.R;

public final class HomeMentorReservationContentBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareLiveImageView ivMentorHead;

  @NonNull
  public final TextView tvLiveDay;

  @NonNull
  public final TextView tvLiveHour;

  @NonNull
  public final TextView tvLiveMinute;

  @NonNull
  public final TextView tvMentorTitle;

  @NonNull
  public final TextView tvTypeName;

  private HomeMentorReservationContentBinding(@NonNull LinearLayout rootView,
      @NonNull SquareLiveImageView ivMentorHead, @NonNull TextView tvLiveDay,
      @NonNull TextView tvLiveHour, @NonNull TextView tvLiveMinute, @NonNull TextView tvMentorTitle,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivMentorHead = ivMentorHead;
    this.tvLiveDay = tvLiveDay;
    this.tvLiveHour = tvLiveHour;
    this.tvLiveMinute = tvLiveMinute;
    this.tvMentorTitle = tvMentorTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMentorReservationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMentorReservationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root instead of parent, which is what bind
    // must receive; parent is still used for layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_mentor_reservation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMentorReservationContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null. With tv_live_hour and tv_type_name
    // both absent, id holds tv_live_hour when the block is left, so only that one is reported.
    missingId: {
      id = R.id.iv_mentor_head;
      // The view's class comes from the variable's type, so a view with this id of another class
      // throws ClassCastException here instead of the missing-view error.
      SquareLiveImageView ivMentorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMentorHead == null) {
        break missingId;
      }

      id = R.id.tv_live_day;
      TextView tvLiveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDay == null) {
        break missingId;
      }

      id = R.id.tv_live_hour;
      TextView tvLiveHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHour == null) {
        break missingId;
      }

      id = R.id.tv_live_minute;
      TextView tvLiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMinute == null) {
        break missingId;
      }

      id = R.id.tv_mentor_title;
      TextView tvMentorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after all lookups pass.
      return new HomeMentorReservationContentBinding((LinearLayout) rootView, ivMentorHead,
          tvLiveDay, tvLiveHour, tvLiveMinute, tvMentorTitle, tvTypeName);
    }
    // Resolves the stored int to a name of the form package:id/tv_live_hour for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
