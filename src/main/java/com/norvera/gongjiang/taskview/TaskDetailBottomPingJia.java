/*
 * Bottom bar with one confirm button that inflates its own layout and forwards each tap to an
 * OnItemSelectedListener given at construction. It holds no task data.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlavel.gongjiang.R;

public class TaskDetailBottomPingJia extends LinearLayout {

    /**
     * Optional; when it is null, taps on tv_sure do nothing.
     */
    private OnItemSelectedListener listener;
    private TextView tv_sure;

    public TaskDetailBottomPingJia(Activity context,OnItemSelectedListener listener){
        this(context,null,listener);
    }

    public TaskDetailBottomPingJia(Activity context, AttributeSet attrs,OnItemSelectedListener listener){
        this(context,attrs,0,listener);
    }

    public TaskDetailBottomPingJia(Activity context, AttributeSet attrs, int defStyleAttr,OnItemSelectedListener listener){
        super(context,attrs,defStyleAttr);
        this.listener = listener;
        init(context);
    }

    private void init(Activity context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_bottom_pingjia,this,true);
        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            if (listener!=null){
                listener.onItemSelected();
            }
        });
    }

    public void setData(){
    }

    /**
     * Called with no arguments, so the receiver learns only that the button was tapped, not which
     * task or state it belongs to.
     */
    public interface OnItemSelectedListener {
        void onItemSelected();
    }
}
