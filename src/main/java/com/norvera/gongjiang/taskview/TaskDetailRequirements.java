/*
 * Builds the order-requirements panel of a task detail screen from the TaskDetail passed to the
 * constructor, which inflates the layout and fills the text views at once. Fields come from two
 * sources: type, size, precision and the software id come from the first detail item, and address
 * and deadline come from the release task. The software name and version can't be shown at
 * construction, so init stores the id in softwareId. A later call to setSoftware with the software
 * list looks that id up and fills both views. Any exception while filling is printed and
 * swallowed, so the remaining views stay as inflated.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseview.bean.SoftwareBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.bean.TaskHomeBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;

/**
 * 任务详情里的订单要求部分
 */

public class TaskDetailRequirements extends LinearLayout {

    // 区域，作业类型，作业面积，任务截止时间，成果精度，软件，软件版本
    private TextView tv_task_detail_requirements_address;
    private TextView tv_task_detail_requirements_type;
    private TextView tv_task_detail_requirements_size;
    private TextView tv_task_detail_requirements_time;
    private TextView tv_task_detail_requirements_precision;
    private TextView tv_task_detail_requirements_software;
    private TextView tv_task_detail_requirements_software_version;

    private TaskDetailBean.TaskDetail taskDetail;
    /**
     * Software id of the first detail item, set in init only when it is non-empty; otherwise it
     * stays null, which makes setSoftware return at once.
     */
    private String softwareId;

    public TaskDetailRequirements(Context context, TaskDetailBean.TaskDetail taskDetail) {
        this(context, null, taskDetail);
    }

    public TaskDetailRequirements(Context context, AttributeSet attrs, TaskDetailBean.TaskDetail taskDetail) {
        this(context, attrs, 0, taskDetail);
    }

    public TaskDetailRequirements(Context context, AttributeSet attrs, int defStyleAttr, TaskDetailBean.TaskDetail taskDetail) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before init, which reads it straight away.
        this.taskDetail = taskDetail;
        init(context);
    }

    public void setData() {

    }

    /**
     * Finds the first entry whose id, turned into a string with String.valueOf, equals softwareId
     * (an id of 3 matches "3") and shows its name and version. With no match both views keep their
     * current text. A null list throws inside the try and is only printed.
     */
    public void setSoftware(ArrayList<SoftwareBean.Software> software) {
        try {
            if (TextUtils.isEmpty(softwareId)) {
                return;
            }
            for (SoftwareBean.Software item : software) {
                if (!TextUtils.equals(String.valueOf(item.getSoftwareId()), softwareId)) {
                    continue;
                }
                tv_task_detail_requirements_software.setText(item.getSoftwareName());
                tv_task_detail_requirements_software_version.setText(item.getSoftwareVersion());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_requirements, this, true);
        tv_task_detail_requirements_address = findViewById(R.id.tv_task_detail_requirements_address);
        tv_task_detail_requirements_type = findViewById(R.id.tv_task_detail_requirements_type);
        tv_task_detail_requirements_size = findViewById(R.id.tv_task_detail_requirements_size);
        tv_task_detail_requirements_time = findViewById(R.id.tv_task_detail_requirements_time);
        tv_task_detail_requirements_precision = findViewById(R.id.tv_task_detail_requirements_precision);
        tv_task_detail_requirements_software = findViewById(R.id.tv_task_detail_requirements_software);
        tv_task_detail_requirements_software_version = findViewById(R.id.tv_task_detail_requirements_software_version);
        try {
            // A null taskDetail throws here, so nothing is filled and softwareId stays null.
            ArrayList<TaskDetailBean.DetailList> detailList = taskDetail.getDetailList();
            // An empty or null list gives no detail item, so only the release task fields are
            // filled.
            TaskDetailBean.DetailList detail = detailList == null || detailList.isEmpty() ? null : detailList.get(0);
            TaskHomeBean.TaskDetail releaseTask = taskDetail.getReleaseTask();
            if (detail != null) {
                if (!TextUtils.isEmpty(detail.getSoftwareUsed())) {
                    softwareId = detail.getSoftwareUsed();
                }
                if (!TextUtils.isEmpty(detail.getTypeName())) {
                    tv_task_detail_requirements_type.setText(detail.getTypeName());
                }
                // Both parts are needed, and they are joined with no separator, so "120" and "m"
                // show as "120m".
                if (!TextUtils.isEmpty(detail.getTaskVolume()) && !TextUtils.isEmpty(detail.getTaskUnit())) {
                    tv_task_detail_requirements_size.setText(detail.getTaskVolume() + detail.getTaskUnit());
                }
                if (!TextUtils.isEmpty(detail.getCostAccuracy())) {
                    // The prefix is added to the raw value, so "400" shows as "LOD400".
                    tv_task_detail_requirements_precision.setText("LOD" + detail.getCostAccuracy());
                }
            }
            if (releaseTask != null) {
                // The address is shown only when all four parts are non-empty, and they are joined
                // end to end with no spaces. One empty part leaves the view as inflated instead of
                // showing part of an address.
                if (!TextUtils.isEmpty(releaseTask.getProvinceStr()) && !TextUtils.isEmpty(releaseTask.getCityStr()) && !TextUtils.isEmpty(releaseTask.getDistrictStr()) && !TextUtils.isEmpty(releaseTask.getDetailAddress())) {
                    tv_task_detail_requirements_address.setText(releaseTask.getProvinceStr() + releaseTask.getCityStr() + releaseTask.getDistrictStr() + releaseTask.getDetailAddress());
                }
                if (!TextUtils.isEmpty(releaseTask.getSuccessfulDelivery())) {
                    // Keeps the first 16 characters of the formatted string. A shorter result
                    // throws, which the catch below swallows, leaving this view unchanged.
                    tv_task_detail_requirements_time.setText(DateTimeUtil.formatDateTime(releaseTask.getSuccessfulDelivery()).substring(0, 16));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
