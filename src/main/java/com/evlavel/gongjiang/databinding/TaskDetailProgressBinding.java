/*
 * Binds the task_detail_progress layout, whose root is a HorizontalScrollView with a LinearLayout
 * below it under R.id.progressContainer. Callers reach the scroll view through getRoot and the
 * inner layout through progressContainer. bind must find that child or it throws with the id's
 * resource name.
 */
package com.evlavel.gongjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlavel.gongjiang.R;

public final class TaskDetailProgressBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * A separate view from the root: the root is the HorizontalScrollView, and this is the
     * LinearLayout found below it by id.
     */
    @NonNull
    public final LinearLayout progressContainer;

    private TaskDetailProgressBinding(@NonNull HorizontalScrollView rootView,
            @NonNull LinearLayout progressContainer) {
        this.rootView = rootView;
        this.progressContainer = progressContainer;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given and attachToRoot is false, the inflater builds layout parameters
        // for the root from parent without adding it. addView below adds it only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.task_detail_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailProgressBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.progressContainer;
            // A view under this id that is not a LinearLayout fails at this assignment with
            // ClassCastException.
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            return new TaskDetailProgressBinding((HorizontalScrollView) rootView,
                    progressContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
