/*
 * Wraps the task_detail_no_login layout, whose root must be a LinearLayout, in a ViewBinding that
 * holds the root and no child views. Both inflate overloads build the view tree and pass it to
 * bind, which wraps it. bind can also be called directly on a view tree inflated elsewhere.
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

public final class TaskDetailNoLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TaskDetailNoLoginBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailNoLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than the parent, while
        // still letting parent supply layout parameters. The view is attached by hand below.
        View root = inflater.inflate(R.layout.task_detail_no_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailNoLoginBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TaskDetailNoLoginBinding((LinearLayout) rootView);
    }
}
