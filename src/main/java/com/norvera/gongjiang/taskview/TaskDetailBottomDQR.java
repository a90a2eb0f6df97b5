/*
 * Inflates a single-button bottom bar into itself and reports each tap on that button through a
 * no-argument callback supplied at construction.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlavel.gongjiang.R;

/**
 * 待确认
 */
public class TaskDetailBottomDQR extends LinearLayout {

    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener listener;
    private TextView tv_sure;


    public TaskDetailBottomDQR(Activity context,OnItemClickListener listener){
        this(context,null,listener);
    }

    public TaskDetailBottomDQR(Activity context, AttributeSet attrs,OnItemClickListener listener){
        this(context,attrs,0,listener);
    }

    public TaskDetailBottomDQR(Activity context, AttributeSet attrs, int defStyleAttr,OnItemClickListener listener){
        super(context,attrs,defStyleAttr);
        this.listener = listener;
        init(context);
    }

    private void init(Activity context) {
        // Attaching to this view makes the inflated children its own, which is why findViewById on
        // this view finds tv_sure right afterwards.
        LayoutInflater.from(context).inflate(R.layout.task_detail_bottom_dqr,this,true);
        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick();
            }
        });
    }

    public void setData(){
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
