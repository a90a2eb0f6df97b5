/*
 * Bottom bar whose upload labels carry a percentage chosen from the artisan task's flow type. Four
 * buttons report taps through one int-coded callback. setRefreshData then decides whether the full
 * button group or only the single upload button is visible. Until it is called, visibility is
 * whatever the layout declares.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.evlavel.gongjiang.R;

/**
 * 上传成果和确认提交
 */
public class TaskDetailBottomSCCGAndSubmit extends LinearLayout {

    private LinearLayout ll_refresh;
    private LinearLayout ll_upload_all;
    private OnItemClickListener listener;
    /**
     * Must be non-null, because init reads its flow type during construction.
     */
    private TaskDetailBean.ArtisanTask artisanTask;
    private TextView tv_upload_single;
    private TextView tv_upload;
    private TextView tv_sure;

    public TaskDetailBottomSCCGAndSubmit(Context context, TaskDetailBean.ArtisanTask artisanTask, OnItemClickListener listener){
        this(context,null,artisanTask,listener);
    }

    public TaskDetailBottomSCCGAndSubmit(Context context, AttributeSet attrs, TaskDetailBean.ArtisanTask artisanTask, OnItemClickListener listener){
        this(context,attrs,0,artisanTask,listener);
    }

    public TaskDetailBottomSCCGAndSubmit(Context context, AttributeSet attrs, int defStyleAttr, TaskDetailBean.ArtisanTask artisanTask, OnItemClickListener listener){
        super(context,attrs,defStyleAttr);
        this.artisanTask = artisanTask;
        this.listener = listener;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_sccg_and_submit,this,true);
        ll_refresh = findViewById(R.id.ll_refresh);
        ll_upload_all = findViewById(R.id.ll_upload_all);
        tv_upload_single = findViewById(R.id.tv_upload_single);
        tv_upload = findViewById(R.id.tv_upload);
        tv_sure = findViewById(R.id.tv_sure);
        // Flow types 2, 3 and 4 map to 40%, 60% and 100%. Any other type keeps the label text from
        // the layout.
        if(artisanTask.getArtisanFlowType()==2){
            tv_upload.setText("上传成果(40%)");
            tv_upload_single.setText("上传成果(40%)");
        }else if(artisanTask.getArtisanFlowType()==3){
            tv_upload.setText("上传成果(60%)");
            tv_upload_single.setText("上传成果(60%)");
        }else if(artisanTask.getArtisanFlowType()==4){
            tv_upload.setText("上传成果(100%)");
            tv_upload_single.setText("上传成果(100%)");
        }

        // Codes sent to the listener are 1 for ll_refresh, 2 for either upload button and 3 for
        // tv_sure.
        ll_refresh.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick(1);
            }
        });

        tv_upload.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick(2);
            }
        });

        // Sends the same code as tv_upload, so the receiver cannot tell which upload button was
        // tapped.
        tv_upload_single.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick(2);
            }
        });

        tv_sure.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick(3);
            }
        });
    }

    /**
     * @param isRefresh true 显示整组按钮，false 只显示单个上传按钮
     */
    public void setRefreshData(boolean isRefresh){
        // Each call sets both views, so exactly one of ll_upload_all and tv_upload_single is
        // visible afterwards, whatever was shown before.
        ll_upload_all.setVisibility(isRefresh?VISIBLE:GONE);
        tv_upload_single.setVisibility(isRefresh?GONE: VISIBLE);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
