/*
 * Binds the task_detail_pingjia layout, a CardView root with two HalfStarRatingBar children from
 * com.norvera.gongjiang.baseview.view. bind fetches ratingBarJiaFang and then ratingBarJiangRen,
 * and builds the binding only when both exist. Otherwise it throws, naming the first missing id.
 * The inflate overloads only produce the view tree and defer to bind.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvera.gongjiang.baseview.view.HalfStarRatingBar;
import com.evlavel.gongjiang.R;

public final class TaskDetailPingjiaBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns the card without a cast. bind casts the root to
     * CardView and fails with ClassCastException on any other type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HalfStarRatingBar ratingBarJiaFang;

    @NonNull
    public final HalfStarRatingBar ratingBarJiangRen;

    private TaskDetailPingjiaBinding(@NonNull CardView rootView,
            @NonNull HalfStarRatingBar ratingBarJiaFang,
            @NonNull HalfStarRatingBar ratingBarJiangRen) {
        this.rootView = rootView;
        this.ratingBarJiaFang = ratingBarJiaFang;
        this.ratingBarJiangRen = ratingBarJiangRen;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailPingjiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_detail_pingjia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailPingjiaBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // Order matters for the error. If both bars are missing, id still holds
            // R.id.ratingBarJiaFang at the break, so only that name is reported.
            id = R.id.ratingBarJiaFang;
            HalfStarRatingBar ratingBarJiaFang = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarJiaFang == null) {
                break missingId;
            }

            // id is reassigned before each lookup so it always holds the view just searched for,
            // which is the value the message after the block reads.
            id = R.id.ratingBarJiangRen;
            HalfStarRatingBar ratingBarJiangRen = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarJiangRen == null) {
                break missingId;
            }

            return new TaskDetailPingjiaBinding((CardView) rootView, ratingBarJiaFang,
                    ratingBarJiangRen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
