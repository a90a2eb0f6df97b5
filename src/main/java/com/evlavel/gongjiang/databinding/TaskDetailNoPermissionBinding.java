/*
 * Wraps the task_detail_no_permission layout in a ViewBinding whose only reference is its
 * LinearLayout root. The one-argument inflate delegates with a null parent and no attaching. The
 * three-argument inflate builds the tree and passes it to bind, which null-checks the view and
 * casts it.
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

public final class TaskDetailNoPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TaskDetailNoPermissionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_detail_no_permission, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException,
            // so callers that pass true must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailNoPermissionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout fails this cast with ClassCastException.
        return new TaskDetailNoPermissionBinding((LinearLayout) rootView);
    }
}
