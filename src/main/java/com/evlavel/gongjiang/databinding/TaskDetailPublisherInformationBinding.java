/*
 * Binds the task_detail_publisher_information layout, a LinearLayout root with twenty required
 * children: fourteen TextViews, one ImageView and five HalfStarRatingBar views from
 * com.norvera.gongjiang.baseview.view. bind searches for each child by id in a fixed order,
 * keeping the current id in one variable. It either passes all twenty views to the private
 * constructor or throws, naming the first that is absent. Both inflate overloads build the tree
 * and then call bind, so every public field of a returned binding is non-null.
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

import com.norvera.gongjiang.baseview.view.HalfStarRatingBar;
import com.evlavel.gongjiang.R;

public final class TaskDetailPublisherInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Five TextViews end in Fenshu (bj, fk, gt, ms, pc), and five HalfStarRatingBar fields below
     * carry the same prefixes. bind looks up each group separately, and nothing in this class ties
     * a given text view to a given bar.
     */
    @NonNull
    public final TextView bjFenshu;

    @NonNull
    public final TextView fkFenshu;

    @NonNull
    public final TextView gtFenshu;

    /**
     * The only ImageView here. A view of another type under R.id.iv_is_first fails at its
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final ImageView ivIsFirst;

    @NonNull
    public final TextView msFenshu;

    @NonNull
    public final TextView pcFenshu;

    @NonNull
    public final HalfStarRatingBar ratingBarBj;

    @NonNull
    public final HalfStarRatingBar ratingBarFk;

    @NonNull
    public final HalfStarRatingBar ratingBarGt;

    @NonNull
    public final HalfStarRatingBar ratingBarMs;

    @NonNull
    public final HalfStarRatingBar ratingBarPc;

    /**
     * The eight tvTaskDetail fields come in N and T pairs for Cds, Xqds, Xqje and Ycl. Each is a
     * separate TextView with its own id, looked up on its own in bind.
     */
    @NonNull
    public final TextView tvTaskDetailCdsN;

    @NonNull
    public final TextView tvTaskDetailCdsT;

    @NonNull
    public final TextView tvTaskDetailXqdsN;

    @NonNull
    public final TextView tvTaskDetailXqdsT;

    @NonNull
    public final TextView tvTaskDetailXqjeN;

    @NonNull
    public final TextView tvTaskDetailXqjeT;

    @NonNull
    public final TextView tvTaskDetailYclN;

    @NonNull
    public final TextView tvTaskDetailYclT;

    @NonNull
    public final TextView tvTips;

    /**
     * Takes the root plus twenty views in the exact order bind gathers them. Many neighbouring
     * parameters share the TextView type, so a swapped pair compiles and silently binds one field
     * to another field's view.
     */
    private TaskDetailPublisherInformationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bjFenshu, @NonNull TextView fkFenshu, @NonNull TextView gtFenshu,
            @NonNull ImageView ivIsFirst, @NonNull TextView msFenshu, @NonNull TextView pcFenshu,
            @NonNull HalfStarRatingBar ratingBarBj, @NonNull HalfStarRatingBar ratingBarFk,
            @NonNull HalfStarRatingBar ratingBarGt, @NonNull HalfStarRatingBar ratingBarMs,
            @NonNull HalfStarRatingBar ratingBarPc, @NonNull TextView tvTaskDetailCdsN,
            @NonNull TextView tvTaskDetailCdsT, @NonNull TextView tvTaskDetailXqdsN,
            @NonNull TextView tvTaskDetailXqdsT, @NonNull TextView tvTaskDetailXqjeN,
            @NonNull TextView tvTaskDetailXqjeT, @NonNull TextView tvTaskDetailYclN,
            @NonNull TextView tvTaskDetailYclT, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.bjFenshu = bjFenshu;
        this.fkFenshu = fkFenshu;
        this.gtFenshu = gtFenshu;
        this.ivIsFirst = ivIsFirst;
        this.msFenshu = msFenshu;
        this.pcFenshu = pcFenshu;
        this.ratingBarBj = ratingBarBj;
        this.ratingBarFk = ratingBarFk;
        this.ratingBarGt = ratingBarGt;
        this.ratingBarMs = ratingBarMs;
        this.ratingBarPc = ratingBarPc;
        this.tvTaskDetailCdsN = tvTaskDetailCdsN;
        this.tvTaskDetailCdsT = tvTaskDetailCdsT;
        this.tvTaskDetailXqdsN = tvTaskDetailXqdsN;
        this.tvTaskDetailXqdsT = tvTaskDetailXqdsT;
        this.tvTaskDetailXqjeN = tvTaskDetailXqjeN;
        this.tvTaskDetailXqjeT = tvTaskDetailXqjeT;
        this.tvTaskDetailYclN = tvTaskDetailYclN;
        this.tvTaskDetailYclT = tvTaskDetailYclT;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailPublisherInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailPublisherInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root itself, which is what bind must
        // wrap. With true, the call would return parent, and bind would then be handed the wrong
        // view.
        View root = inflater.inflate(R.layout.task_detail_publisher_information, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailPublisherInformationBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // This is the first lookup. If bj_fenshu and tv_tips are both missing, the break
            // happens here and tv_tips is never searched. Only after bj_fenshu is added does a
            // later run report tv_tips.
            id = R.id.bj_fenshu;
            TextView bjFenshu = ViewBindings.findChildViewById(rootView, id);
            if (bjFenshu == null) {
                break missingId;
            }

            id = R.id.fk_fenshu;
            TextView fkFenshu = ViewBindings.findChildViewById(rootView, id);
            if (fkFenshu == null) {
                break missingId;
            }

            id = R.id.gt_fenshu;
            TextView gtFenshu = ViewBindings.findChildViewById(rootView, id);
            if (gtFenshu == null) {
                break missingId;
            }

            id = R.id.iv_is_first;
            ImageView ivIsFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivIsFirst == null) {
                break missingId;
            }

            id = R.id.ms_fenshu;
            TextView msFenshu = ViewBindings.findChildViewById(rootView, id);
            if (msFenshu == null) {
                break missingId;
            }

            id = R.id.pc_fenshu;
            TextView pcFenshu = ViewBindings.findChildViewById(rootView, id);
            if (pcFenshu == null) {
                break missingId;
            }

            // The view under each ratingBar id must be a HalfStarRatingBar from
            // com.norvera.gongjiang.baseview.view or a subclass of it, or the assignment fails with
            // ClassCastException.
            id = R.id.ratingBarBj;
            HalfStarRatingBar ratingBarBj = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarBj == null) {
                break missingId;
            }

            id = R.id.ratingBarFk;
            HalfStarRatingBar ratingBarFk = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarFk == null) {
                break missingId;
            }

            id = R.id.ratingBarGt;
            HalfStarRatingBar ratingBarGt = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarGt == null) {
                break missingId;
            }

            id = R.id.ratingBarMs;
            HalfStarRatingBar ratingBarMs = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarMs == null) {
                break missingId;
            }

            id = R.id.ratingBarPc;
            HalfStarRatingBar ratingBarPc = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarPc == null) {
                break missingId;
            }

            // The ids are searched in alphabetical order, from bj_fenshu through tv_tips, which is
            // also the constructor's parameter order. The remaining eight lookups here are all
            // TextViews.
            id = R.id.tv_task_detail_cds_n;
            TextView tvTaskDetailCdsN = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailCdsN == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_cds_t;
            TextView tvTaskDetailCdsT = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailCdsT == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_xqds_n;
            TextView tvTaskDetailXqdsN = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailXqdsN == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_xqds_t;
            TextView tvTaskDetailXqdsT = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailXqdsT == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_xqje_n;
            TextView tvTaskDetailXqjeN = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailXqjeN == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_xqje_t;
            TextView tvTaskDetailXqjeT = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailXqjeT == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_ycl_n;
            TextView tvTaskDetailYclN = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailYclN == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_ycl_t;
            TextView tvTaskDetailYclT = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailYclT == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all twenty ids were found.
            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup succeeds. A root of the wrong
            // type therefore shows up as a ClassCastException here, not as a missing-id message.
            return new TaskDetailPublisherInformationBinding((LinearLayout) rootView, bjFenshu,
                    fkFenshu, gtFenshu, ivIsFirst, msFenshu, pcFenshu, ratingBarBj, ratingBarFk,
                    ratingBarGt, ratingBarMs, ratingBarPc, tvTaskDetailCdsN, tvTaskDetailCdsT,
                    tvTaskDetailXqdsN, tvTaskDetailXqdsT, tvTaskDetailXqjeN, tvTaskDetailXqjeT,
                    tvTaskDetailYclN, tvTaskDetailYclT, tvTips);
        }
        // The label and this local variable share the name missingId, but labels and variables
        // live in separate Java namespaces, so they do not clash. With tv_tips absent, the message
        // is the fixed prefix followed by a resource name ending in id/tv_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
