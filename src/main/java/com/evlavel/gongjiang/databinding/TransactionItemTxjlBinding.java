/*
 * Binds transaction_item_txjl: a root LinearLayout with one ImageView and six TextViews below it.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in field order,
 * reuses the root as llItem, and creates the holder only when all seven lookups succeed. A missing
 * id stops the sequence and is named in the thrown exception.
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

import com.evlavel.gongjiang.R;

public final class TransactionItemTxjlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivZt;

    /**
     * The same object as rootView. bind fills it by casting the root, so it cannot be absent, and
     * listeners set on it apply to the whole row.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvGlywdd;

    @NonNull
    public final TextView tvJe;

    @NonNull
    public final TextView tvJyh;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTjsj;

    @NonNull
    public final TextView tvZt;

    private TransactionItemTxjlBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivZt, @NonNull LinearLayout llItem, @NonNull TextView tvGlywdd,
            @NonNull TextView tvJe, @NonNull TextView tvJyh, @NonNull TextView tvReason,
            @NonNull TextView tvTjsj, @NonNull TextView tvZt) {
        this.rootView = rootView;
        this.ivZt = ivZt;
        this.llItem = llItem;
        this.tvGlywdd = tvGlywdd;
        this.tvJe = tvJe;
        this.tvJyh = tvJyh;
        this.tvReason = tvReason;
        this.tvTjsj = tvTjsj;
        this.tvZt = tvZt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionItemTxjlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from XML are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionItemTxjlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards only when asked, so the returned
        // binding is always built on the item root. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.transaction_item_txjl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionItemTxjlBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the code after the block knows which
        // view was missing.
        int id;
        missingId: {
            // The image is looked up first. If it is missing, none of the text views are checked
            // and iv_zt is the one reported.
            id = R.id.iv_zt;
            ImageView ivZt = ViewBindings.findChildViewById(rootView, id);
            if (ivZt == null) {
                break missingId;
            }

            // Cast rather than looked up, because findChildViewById does not match the root's own
            // id. A non-LinearLayout root throws ClassCastException here.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_glywdd;
            TextView tvGlywdd = ViewBindings.findChildViewById(rootView, id);
            if (tvGlywdd == null) {
                break missingId;
            }

            id = R.id.tv_je;
            TextView tvJe = ViewBindings.findChildViewById(rootView, id);
            if (tvJe == null) {
                break missingId;
            }

            id = R.id.tv_jyh;
            TextView tvJyh = ViewBindings.findChildViewById(rootView, id);
            if (tvJyh == null) {
                break missingId;
            }

            // If both tv_reason and tv_tjsj are absent, the break happens here and only tv_reason
            // is named in the message.
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_tjsj;
            TextView tvTjsj = ViewBindings.findChildViewById(rootView, id);
            if (tvTjsj == null) {
                break missingId;
            }

            id = R.id.tv_zt;
            TextView tvZt = ViewBindings.findChildViewById(rootView, id);
            if (tvZt == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so all public fields are non-null
            // for the life of the binding.
            return new TransactionItemTxjlBinding((LinearLayout) rootView, ivZt, llItem, tvGlywdd,
                    tvJe, tvJyh, tvReason, tvTjsj, tvZt);
        }
        // getResourceName turns the stored id into its package:type/entry name, for example ending
        // in id/tv_zt when that view is the first missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
