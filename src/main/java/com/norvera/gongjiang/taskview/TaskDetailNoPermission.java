/*
 * Shows a fixed panel inflated from task_detail_no_permission; it takes no task data and sets no
 * listeners, so everything it displays comes from that layout.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlavel.gongjiang.R;

public class TaskDetailNoPermission extends LinearLayout {

    private TextView tv_task_detail_notes;

    public void setData() {
    }

    public TaskDetailNoPermission(Context context) {
        this(context, null);
    }

    public TaskDetailNoPermission(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskDetailNoPermission(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Passing this as root with attach set to true places the inflated views directly inside this
     * LinearLayout.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_no_permission, this, true);
    }
}
