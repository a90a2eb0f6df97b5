/*
 * Binds the task_detail_notes layout: a LinearLayout root holding one TextView found under
 * R.id.tv_task_detail_notes. inflate builds the tree and passes it to bind. bind looks up the
 * child and returns the binding when it is found; otherwise it throws with the id's resource name.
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

import com.evlavel.gongjiang.R;

public final class TaskDetailNotesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor from the lookup in bind, so it is never null on a returned
     * binding.
     */
    @NonNull
    public final TextView tvTaskDetailNotes;

    private TaskDetailNotesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTaskDetailNotes) {
        this.rootView = rootView;
        this.tvTaskDetailNotes = tvTaskDetailNotes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. Adding it to parent
        // afterwards gives the same attached result.
        View root = inflater.inflate(R.layout.task_detail_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailNotesBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.tv_task_detail_notes;
            // findChildViewById is generic, so a view under this id that is not a TextView fails
            // at this assignment with ClassCastException.
            TextView tvTaskDetailNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailNotes == null) {
                break missingId;
            }

            return new TaskDetailNotesBinding((LinearLayout) rootView, tvTaskDetailNotes);
        }
        // getResourceName gives the full name, in package:id/tv_task_detail_notes form, and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
