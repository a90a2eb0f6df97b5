/*
 * Renders a task's requirement files grouped by type key and builds one download row per file.
 * init picks one of two layouts from the map's size. A single group means an ordinary task, and
 * only key "1" fills the plain container. Any other size shows the BIM container and fills its
 * drawing, modeling, example and sample sections from keys "1" to "4". setMaterialData inflates
 * the rows, and tapping a row's download text hands the full file URL and the file name to the
 * listener.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;
import java.util.Map;

public class TaskDetailMaterial extends LinearLayout {
    /**
     * Keys are the strings "1" to "4"; the map is read only in init and must not be null.
     */
    private Map<String, ArrayList<TaskDetailBean.FileListByType>> fileListByType;
    private LinearLayout ll_task_detail_material, ll_task_detail_material_bim, ll_task_detail_material_drawing, ll_task_detail_material_modeling
            , ll_task_detail_material_example, ll_task_detail_material_sample;
    private OnItemClickListener listener;

    public TaskDetailMaterial(Context context,
                              Map<String, ArrayList<TaskDetailBean.FileListByType>> fileListByType,
                              OnItemClickListener listener) {
        this(context, null, fileListByType, listener);
    }

    public TaskDetailMaterial(Context context, AttributeSet attrs,
                              Map<String, ArrayList<TaskDetailBean.FileListByType>> fileListByType,
                              OnItemClickListener listener) {
        this(context, attrs, 0, fileListByType, listener);
    }

    public TaskDetailMaterial(Context context, AttributeSet attrs, int defStyleAttr, Map<String, ArrayList<TaskDetailBean.FileListByType>> fileListByType,
                              OnItemClickListener listener) {
        super(context, attrs, defStyleAttr);
        this.fileListByType = fileListByType;
        this.listener = listener;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_material, this, true);
        ll_task_detail_material = findViewById(R.id.ll_task_detail_material);
        ll_task_detail_material_bim = findViewById(R.id.ll_task_detail_material_bim);
        ll_task_detail_material_drawing = findViewById(R.id.ll_task_detail_material_drawing);
        ll_task_detail_material_modeling = findViewById(R.id.ll_task_detail_material_modeling);
        ll_task_detail_material_example = findViewById(R.id.ll_task_detail_material_example);
        ll_task_detail_material_sample = findViewById(R.id.ll_task_detail_material_sample);

        // An empty map falls through to the else branch, where every get returns null and no rows
        // are added.
        if (fileListByType.size() == 1) {//只有一类资料时为普通任务
            ll_task_detail_material.setVisibility(VISIBLE);
            ll_task_detail_material_bim.setVisibility(GONE);
            // A group is rendered only when its key is present and its list is non-empty; keys
            // other than "1" to "4" are ignored.
            if (null != fileListByType.get("1") && fileListByType.get("1").size() > 0)
                setMaterialData(context, fileListByType.get("1"), ll_task_detail_material, false);
        } else {
            ll_task_detail_material.setVisibility(GONE);
            ll_task_detail_material_bim.setVisibility(VISIBLE);
            // BIM sections pass true, which aligns file names to the end; the plain list passes
            // false for start alignment.
            if (null != fileListByType.get("1") && fileListByType.get("1").size() > 0)
                setMaterialData(context, fileListByType.get("1"), ll_task_detail_material_drawing, true);
            if (null != fileListByType.get("2") && fileListByType.get("2").size() > 0)
                setMaterialData(context, fileListByType.get("2"), ll_task_detail_material_modeling, true);
            if (null != fileListByType.get("3") && fileListByType.get("3").size() > 0)
                setMaterialData(context, fileListByType.get("3"), ll_task_detail_material_example, true);
            if (null != fileListByType.get("4") && fileListByType.get("4").size() > 0)
                setMaterialData(context, fileListByType.get("4"), ll_task_detail_material_sample, true);
        }
    }

    /**
     * 需求资料数据设置
     */
    public void setMaterialData(Context context, ArrayList<TaskDetailBean.FileListByType> data, LinearLayout ll, boolean isleft) {
        // Rows are appended to ll without clearing it, so a second call for the same container
        // duplicates them; an empty list returns before inflating anything.
        if (data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            // This local shadows the map field; each row's click lambda captures its own item.
            TaskDetailBean.FileListByType fileListByType = data.get(i);
            // ll is passed only to supply layout params, and attach is false because addView at
            // the end of the loop attaches the row.
            View itemView = LayoutInflater.from(context).inflate(R.layout.task_detail_material_item, ll, false);

            TextView tv_task_detail_material_name = itemView.findViewById(R.id.tv_task_detail_material_name);
            if (isleft) {
                tv_task_detail_material_name.setGravity(Gravity.END | Gravity.TOP);
            } else {
                tv_task_detail_material_name.setGravity(Gravity.START | Gravity.TOP);
            }
            TextView tv_task_detail_material_download = itemView.findViewById(R.id.tv_task_detail_material_download);
            // With three files, rows 0 and 1 keep their separator and row 2 hides it.
            View view_split = itemView.findViewById(R.id.view_split);
            //最后一个资料隐藏分隔号
            if (i == data.size() - 1) {
                view_split.setVisibility(GONE);
            } else {
                view_split.setVisibility(VISIBLE);
            }

            // A null name leaves the layout's default text in place.
            if (fileListByType.getFileName() != null) {
                tv_task_detail_material_name.setText(fileListByType.getFileName());
            }

            tv_task_detail_material_download.setOnClickListener(v -> {
                // Tapping does nothing without a listener or a path; otherwise the path is
                // appended as-is to BaseContent.FILES_BASE_URL, so it has to be relative to that
                // base.
                if (listener != null && fileListByType.getPath() != null) {
                    String downloadURL = BaseContent.FILES_BASE_URL + fileListByType.getPath();
                    listener.onItemClick(downloadURL, fileListByType.getFileName());
                }
            });
            ll.addView(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String downloadUrl, String materialName);
    }
}
