/*
 * Displays the task's requirement remark under a fixed label: the constructor stores the text,
 * then init inflates the layout and writes the label plus the remark into its single TextView.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlavel.gongjiang.R;

public class TaskDetailNotes extends LinearLayout {

    private String raskRemark;
    private TextView tv_task_detail_notes;

    public void setData() {
    }

    public TaskDetailNotes(Context context, String raskRemark) {
        this(context, null, raskRemark);
    }

    public TaskDetailNotes(Context context, AttributeSet attrs, String raskRemark) {
        this(context, attrs, 0, raskRemark);
    }

    public TaskDetailNotes(Context context, AttributeSet attrs, int defStyleAttr, String raskRemark) {
        super(context, attrs, defStyleAttr);
        // Stored before init, because init reads it right away.
        this.raskRemark = raskRemark;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_notes, this, true);
        tv_task_detail_notes = findViewById(R.id.tv_task_detail_notes);
        // String concatenation turns a null remark into the text "null", and an empty remark
        // leaves just the label.
        tv_task_detail_notes.setText("任务需求说明：" + raskRemark);
    }
}
