/*
 * Builds a step tracker from a task detail. The constructor stores the task detail, init inflates
 * the frame layout and finds the container, and addViewChild then adds one inflated item for each
 * entry of getMaps(), in list order. The current step is the number of leading entries that have a
 * non-empty description. Each item's icon, connector colours, number, title colour and date text
 * depend on where its position falls relative to that step. Rendering happens once, during
 * construction, so the task detail has to be supplied when the view is created.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/**
 * Every constructor needs a TaskDetail and none has the plain (Context, AttributeSet) signature
 * that XML inflation calls, so this view has to be created in code.
 */
public class TaskDetailProgress extends LinearLayout {

    /**
     * Kept for the inflater and for the ContextCompat colour lookups in addViewChild.
     */
    private Context context;
    /**
     * Set in init from the inflated layout; addViewChild empties it and then fills it with the
     * step items.
     */
    private LinearLayout progressContainer;
    /**
     * Source of the step entries, read by addViewChild while the view is being constructed.
     */
    private TaskDetailBean.TaskDetail taskDetail;

    /**
     * Both shorter constructors chain down to the four-argument one with null attrs and a default
     * style of 0, passing taskDetail along.
     */
    public TaskDetailProgress(Context context,TaskDetailBean.TaskDetail taskDetail) {
        this(context, null,taskDetail);
    }

    public TaskDetailProgress(Context context, AttributeSet attrs,TaskDetailBean.TaskDetail taskDetail) {
        this(context, attrs, 0,taskDetail);
    }

    public TaskDetailProgress(Context context, AttributeSet attrs, int defStyleAttr,TaskDetailBean.TaskDetail taskDetail) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Has to be assigned before init, because init builds the items from it straight away;
        // calling init first would read a null taskDetail.
        this.taskDetail=taskDetail;
        init();
    }

    private void init() {
        // Attaches the frame layout to this view, so the findViewById call below searches inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.task_detail_progress, this, true);
        progressContainer = findViewById(R.id.progressContainer);
        // The items are built only here, which makes the list supplied at construction the only
        // one ever shown.
        addViewChild();
    }

    public void setProgressUI(){
    }

    private void addViewChild() {
        // Leaves the container with exactly one child per entry, even if the inflated layout
        // already held children.
        progressContainer.removeAllViews();
        // taskDetail and its list must both be non-null, since both are dereferenced without a
        // check. An empty list adds no items.
        ArrayList<TaskDetailBean.Maps> maps = taskDetail.getMaps();
        // current step: last of the leading steps that have a description
        int progress = 1;
        // Stops at the first empty description, so descriptions further on never move the step
        // forward. For example, descriptions "a", "b", "", "d", "", "" give progress 2, not 4.
        for (int i = 1; i <= maps.size(); i++) {
            if (!TextUtils.isEmpty(maps.get(i - 1).getDescription())) {
                progress = i;
            } else {
                break;
            }
        }
        // Positions are 1-based to match progress. Branches exist only for progress values 1 to 6
        // and positions 1 to 6; any other item is added with the defaults of the inflated item
        // layout.
        for (int i = 1; i <= maps.size(); i++) {
            // Inflated with attachToRoot false so the item gets the container's layout params
            // without being added yet. It is added only after it has been configured.
            View childView = LayoutInflater.from(context).inflate(R.layout.task_detail_progress_item, progressContainer, false);
            ImageView progressIcon = childView.findViewById(R.id.progressIcon);
            TextView progressNum = childView.findViewById(R.id.progressNum);
            View progressIconLeft = childView.findViewById(R.id.progressIconLeft);
            View progressIconRight = childView.findViewById(R.id.progressIconRight);
            TextView progressTitle = childView.findViewById(R.id.progressTitle);
            TextView progressDate = childView.findViewById(R.id.progressDate);
            // Supplies the title for every position, and the date text for positions up to
            // progress.
            TaskDetailBean.Maps map = maps.get(i - 1);
            // Every branch follows the same pattern. Positions 1 to progress use the _l icon, hide
            // the number and show their description. Position progress+1 uses _m, recolours the
            // title and clears the date. Later positions use _r and show their index as the
            // number. For progress 1 this gives one _l item, one _m item and up to four _r items.
            if (progress == 1) {
                // Position 1 has a transparent left connector in every branch, since nothing
                // precedes it. With progress 1 its description may be empty, and the item is still
                // styled as described.
                if (i == 1) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 2) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_m);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressTitle.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
                    progressDate.setText("");
                } else if (i == 3) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("3");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                } else if (i == 4) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("4");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                } else if (i == 5) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("5");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                } else if (i == 6) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("6");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                }
            } else if (progress == 2) {
                if (i == 1) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 2) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 3) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_m);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressTitle.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
                    progressDate.setText("");
                } else if (i == 4) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("4");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                } else if (i == 5) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("5");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                } else if (i == 6) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("6");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                }
            } else if (progress == 3) {
                if (i == 1) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 2) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 3) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 4) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_m);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressTitle.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
                    progressDate.setText("");
                } else if (i == 5) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("5");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                } else if (i == 6) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("6");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                }
            } else if (progress == 4) {
                if (i == 1) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 2) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 3) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 4) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 5) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_m);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressTitle.setText(map.getTitle());
                    progressTitle.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
                    progressDate.setText("");
                } else if (i == 6) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_r);
                    progressNum.setText("6");
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText("");
                }
            } else if (progress == 5) {
                if (i == 1) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 2) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 3) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 4) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 5) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 6) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_m);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressTitle.setText(map.getTitle());
                    progressTitle.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
                    progressDate.setText("");
                }
            } else if (progress == 6) {
                if (i == 1) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 2) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 3) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 4) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 5) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                } else if (i == 6) {
                    progressIcon.setBackgroundResource(R.mipmap.icon_task_detail_progress_l);
                    progressNum.setVisibility(GONE);
                    progressIconLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                    progressIconRight.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    progressTitle.setText(map.getTitle());
                    progressDate.setText(map.getDescription());
                }
            }
            // Added after configuration, one per iteration, so the container's order matches the
            // list order.
            progressContainer.addView(childView);
        }

    }

    public void setData(){

    }
}
