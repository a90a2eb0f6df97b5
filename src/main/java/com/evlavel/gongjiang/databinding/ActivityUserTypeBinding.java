package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

/**
 * User Type Selection Activity Binding class
 * 
 * This class is used for binding the user type selection activity UI components
 */
public final class ActivityUserTypeBinding implements ViewBinding {
    /**
     * Every field is non-null because bind throws before construction if any view is absent.
     */
    @NonNull
    private final LinearLayout rootView;  // Root layout for the activity

    @NonNull
    public final ImageView ivUserLoginClose;  // Close button for the selection page

    @NonNull
    public final RelativeLayout rlTypeC;

    @NonNull
    public final TextView tvTypeC;

    @NonNull
    public final TextView tvUserLogin;

    private ActivityUserTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivUserLoginClose, @NonNull RelativeLayout rlTypeC,
            @NonNull TextView tvTypeC, @NonNull TextView tvUserLogin) {
        this.rootView = rootView;
        this.ivUserLoginClose = ivUserLoginClose;
        this.rlTypeC = rlTypeC;
        this.tvTypeC = tvTypeC;
        this.tvUserLogin = tvUserLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the user type selection activity layout
     * 
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The inflated ActivityUserTypeBinding instance
     */
    @NonNull
    public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the user type selection activity layout
     * 
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent The parent view
     * @param attachToParent Whether to attach the inflated layout to the parent
     * @return The inflated ActivityUserTypeBinding instance
     */
    @NonNull
    public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below lets a non-null parent still supply layout params
        // while the add is done explicitly. attachToParent true with a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.activity_user_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the user type selection activity layout to the ActivityUserTypeBinding instance
     * 
     * @param rootView The root view of the layout
     * @return The bound ActivityUserTypeBinding instance
     */
    @NonNull
    public static ActivityUserTypeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so the exception after this block names the
        // first missing view in lookup order.
        missingId: {
            // Bind close button
            id = R.id.iv_user_login_close;
            // findChildViewById searches only beneath rootView, not rootView itself.
            ImageView ivUserLoginClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLoginClose == null) {
                break missingId;
            }

            id = R.id.rl_type_c;
            RelativeLayout rlTypeC = ViewBindings.findChildViewById(rootView, id);
            if (rlTypeC == null) {
                break missingId;
            }

            id = R.id.tv_type_c;
            TextView tvTypeC = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeC == null) {
                break missingId;
            }

            id = R.id.tv_user_login;
            TextView tvUserLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLogin == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityUserTypeBinding((LinearLayout) rootView, ivUserLoginClose, rlTypeC,
                    tvTypeC, tvUserLogin);
        }
        // Reached only by a break. The resource name, not the raw int, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
