/*
 * Wraps the earnest warning dialog layout. inflate builds the view tree, bind finds four child
 * views by id under the RelativeLayout root, and the private constructor stores them in final
 * fields. A missing view stops bind before any object exists.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class FragmentEarnestWarnDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    /**
     * Only bind calls this, and only after it has found every argument.
     */
    private FragmentEarnestWarnDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivWarn, @NonNull TextView tvContent,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivWarn = ivWarn;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnestWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, addView on null
     * throws NullPointerException.
     */
    @NonNull
    public static FragmentEarnestWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind gets its root view; attaching, if asked for,
        // happens separately afterwards.
        View root = inflater.inflate(R.layout.fragment_earnest_warn_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the warn binding there is no tv_title lookup, so a layout without that id still
     * binds; four ids are checked in order.
     */
    @NonNull
    public static FragmentEarnestWarnDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_warn;
            ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs last, so a root of another type surfaces as
            // ClassCastException only after all four views are found.
            return new FragmentEarnestWarnDialogBinding((RelativeLayout) rootView, ivClose, ivWarn,
                    tvContent, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception thrown is NullPointerException, and its message carries the resource name
        // of the first id that failed, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
