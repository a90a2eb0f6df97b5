/*
 * Builds the detail-items panel: one inflated row per detail item showing its number, type, size
 * and precision, plus the task name, delivery date and maximum acceptor count from the release
 * task. As each row is added, init records that item's software id in softwareIds at the same
 * position. setSoftware later walks the rows in order, reads the id by index and writes the
 * matching software name into the row. Two toggle areas swap visibility on tap and call
 * setPosition, which flips the bottom layout between wrapped height and a fixed height. Any
 * exception during filling is printed and swallowed.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.bean.SoftwareBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/**
 * 任务详情里的细项部分
 */

public class TaskDetailsAll extends LinearLayout {

    // 任务详情-底部 布局
    private RelativeLayout rl_task_detail_all;
    // 细项列表容器
    private LinearLayout ll_task_detail_all_container;
    // 任务详情-底部全部 布局-可收缩
    private LinearLayout ll_task_detail_all_b;
    private LinearLayout ll_task_detail_all_t;
    // 保存 底部全部 状态 false-未展开，true-展开
    private boolean is_task_detail_all_bottom_show = false;
    // 信息呈现
    private TextView tv_task_details_all_name;
    private TextView tv_task_details_all_end_date;
    private TextView tv_task_details_all_people_num;

    private TaskDetailBean.TaskDetail taskDetail;

    /**
     * Parallel to the container's rows: index i holds the id of row i.
     */
    private ArrayList<String> softwareIds = new ArrayList<>();

    public TaskDetailsAll(Context context, TaskDetailBean.TaskDetail taskDetail) {
        this(context, null, taskDetail);
    }

    public TaskDetailsAll(Context context, AttributeSet attrs, TaskDetailBean.TaskDetail taskDetail) {
        this(context, attrs, 0, taskDetail);
    }

    public TaskDetailsAll(Context context, AttributeSet attrs, int defStyleAttr, TaskDetailBean.TaskDetail taskDetail) {
        super(context, attrs, defStyleAttr);
        this.taskDetail = taskDetail;
        init(context);
    }

    /**
     * Returns early when no rows exist. For each row i it takes softwareIds.get(i) and writes the
     * name of the first entry whose String.valueOf id equals it. A null row id matches nothing and
     * leaves that row unchanged.
     */
    public void setSoftware(ArrayList<SoftwareBean.Software> software) {
        try {
            if (ll_task_detail_all_container == null || ll_task_detail_all_container.getChildCount() <= 0) {
                return;
            }
            for (int i = 0; i < ll_task_detail_all_container.getChildCount(); i++) {
                TextView tv_task_detail_requirements_software = ll_task_detail_all_container.getChildAt(i).findViewById(R.id.tv_task_detail_requirements_software);
                // Indexing works because init adds exactly one row per softwareIds entry, so the
                // child count and the list size match.
                String item = softwareIds.get(i);
                for (SoftwareBean.Software softwareItem : software) {
                    if (!TextUtils.equals(String.valueOf(softwareItem.getSoftwareId()), item)) {
                        continue;
                    }
                    tv_task_detail_requirements_software.setText(softwareItem.getSoftwareName());
                    // Stops at the first software entry that matches this row's id.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_details_all, this, true);

        // 底部布局，方便动态强制修改高度
        rl_task_detail_all = findViewById(R.id.rl_task_detail_all);

        // 初始化引用，内层标签布局（细项列表）
        ll_task_detail_all_container = findViewById(R.id.ll_task_detail_all_container);

        // 初始化引用，底部收缩-展开布局
        ll_task_detail_all_b = findViewById(R.id.ll_task_detail_all_b);
        ll_task_detail_all_t = findViewById(R.id.ll_task_detail_all_t);

        // 信息呈现
        tv_task_details_all_name = findViewById(R.id.tv_task_details_all_name);
        tv_task_details_all_end_date = findViewById(R.id.tv_task_details_all_end_date);
        tv_task_details_all_people_num = findViewById(R.id.tv_task_details_all_people_num);

        // 添加点击事件
        ll_task_detail_all_t.setOnClickListener(v -> {
            ll_task_detail_all_t.setVisibility(View.GONE);
            ll_task_detail_all_b.setVisibility(View.VISIBLE);
            setPosition();
        });
        ll_task_detail_all_b.setOnClickListener(v -> {
            ll_task_detail_all_t.setVisibility(View.VISIBLE);
            ll_task_detail_all_b.setVisibility(View.GONE);
            setPosition();
        });

        try {
            // A null taskDetail throws here and leaves every view as inflated.
            ArrayList<TaskDetailBean.DetailList> detailList = taskDetail.getDetailList();
            TaskHomeBean.TaskDetail releaseTask = taskDetail.getReleaseTask();
            // 添加细项，循环处理每个子布局
            if (detailList != null && detailList.size() > 0) {
                for (TaskDetailBean.DetailList item : detailList) {
                    // One id per row (null or empty when the row has none), so positions in
                    // softwareIds match row positions.
                    softwareIds.add(item.getSoftwareUsed());
                    // 加载细项布局并添加
                    View view = LayoutInflater.from(context).inflate(R.layout.task_details_all_item, ll_task_detail_all_container, false);
                    TextView tv_task_details_all_item_title = view.findViewById(R.id.tv_task_details_all_item_title);
                    TextView tv_task_details_all_item_type = view.findViewById(R.id.tv_task_details_all_item_type);
                    TextView tv_task_details_all_item_size = view.findViewById(R.id.tv_task_details_all_item_size);
                    TextView tv_task_details_all_item_precision = view.findViewById(R.id.tv_task_details_all_item_precision);
                    // indexOf gives the zero-based position, so the third item is titled 细项3.
                    tv_task_details_all_item_title.setText("细项" + (detailList.indexOf(item) + 1));
                    if (!TextUtils.isEmpty(item.getTypeName())) {
                        tv_task_details_all_item_type.setText(item.getTypeName());
                    }
                    if (!TextUtils.isEmpty(item.getTaskVolume()) && !TextUtils.isEmpty(item.getTaskUnit())) {
                        // Volume and unit are joined with no separator, so "120" and "m" give
                        // "120m".
                        tv_task_details_all_item_size.setText(item.getTaskVolume() + item.getTaskUnit());
                    }
                    if (!TextUtils.isEmpty(item.getCostAccuracy())) {
                        tv_task_details_all_item_precision.setText("LOD" + item.getCostAccuracy());
                    }
                    ll_task_detail_all_container.addView(view);
                }
            }
            // 底部任务更新
            if (releaseTask != null) {
                if (!TextUtils.isEmpty(releaseTask.getTaskName())) {
                    tv_task_details_all_name.setText(releaseTask.getTaskName());
                }
                if (!TextUtils.isEmpty(releaseTask.getSuccessfulDelivery())) {
                    // Only the first 10 characters of the formatted delivery string are kept. A
                    // shorter string throws, and the catch then skips the acceptor count below.
                    tv_task_details_all_end_date.setText(DateTimeUtil.formatDateTime(releaseTask.getSuccessfulDelivery()).substring(0, 10));
                }
                // Written with no emptiness check, unlike the fields above.
                tv_task_details_all_people_num.setText(String.valueOf(releaseTask.getAcceptorsQtyMax()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alternates on each call. From false it sets the bottom layout to WRAP_CONTENT and sets the
     * flag; from true it sets a fixed 326 dp converted to pixels and clears the flag. The
     * LayoutParams cast is to LinearLayout.LayoutParams, since the class extends LinearLayout, so
     * rl_task_detail_all's parent must be a LinearLayout.
     */
    private void setPosition() {
        if (!is_task_detail_all_bottom_show) {
            is_task_detail_all_bottom_show = true;
            LayoutParams layoutParams = (LayoutParams) rl_task_detail_all.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            rl_task_detail_all.setLayoutParams(layoutParams);
        } else {
            is_task_detail_all_bottom_show = false;
            LayoutParams layoutParams = (LayoutParams) rl_task_detail_all.getLayoutParams();
            layoutParams.height = StatusBarUtil.dpToPx(326);
            rl_task_detail_all.setLayoutParams(layoutParams);
        }
    }

    public void setData() {

    }
}
