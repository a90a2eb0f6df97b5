/*
 * Bottom bar with two buttons that share one callback and are told apart by a boolean. The confirm
 * button reports true and the refresh button reports false. It takes a plain Context rather than
 * an Activity.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlavel.gongjiang.R;

public class TaskDetailBottomRefresh extends LinearLayout {

    /**
     * Optional; when it is null, both buttons ignore taps.
     */
    private OnItemClickListener listener;
    private TextView tv_confirm;
    private TextView tv_refresh;

    public TaskDetailBottomRefresh(Context context, OnItemClickListener listener){
        this(context,null,listener);
    }

    public TaskDetailBottomRefresh(Context context, AttributeSet attrs,OnItemClickListener listener){
        this(context,attrs,0,listener);
    }

    public TaskDetailBottomRefresh(Context context, AttributeSet attrs, int defStyleAttr,OnItemClickListener listener){
        super(context,attrs,defStyleAttr);
        this.listener = listener;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_refresh,this,true);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick(true);
            }
        });

        tv_refresh = findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemClick(false);
            }
        });
    }

    public void setData(){
    }

    public interface OnItemClickListener {
        /**
         * operate is true for tv_confirm and false for tv_refresh; no other value is sent.
         */
        void onItemClick(boolean operate);
    }

}
