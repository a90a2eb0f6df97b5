/*
 * Shows the task's two evaluation scores as half-star rating bars. The constructor stores the
 * ArtisanTask and init inflates the layout, then converts each score to stars once.
 */
package com.norvera.gongjiang.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.view.HalfStarRatingBar;
import com.evlavel.gongjiang.R;

public class TaskDetailPingJia extends LinearLayout {
    private HalfStarRatingBar ratingBarJiaFang, ratingBarJiangRen;
    private TaskDetailBean.ArtisanTask artisanTask;



    public TaskDetailPingJia(Context context, TaskDetailBean.ArtisanTask artisanTask) {
        this(context, null,artisanTask);
    }

    public TaskDetailPingJia(Context context, AttributeSet attrs, TaskDetailBean.ArtisanTask artisanTask) {
        this(context, attrs, 0,artisanTask);
    }

    public TaskDetailPingJia(Context context, AttributeSet attrs, int defStyleAttr, TaskDetailBean.ArtisanTask artisanTask) {
        super(context, attrs, defStyleAttr);
        // Must be non-null and assigned before init, because init reads both scores from it.
        this.artisanTask=artisanTask;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_pingjia, this, true);

        ratingBarJiaFang = findViewById(R.id.ratingBarJiaFang);
        ratingBarJiangRen = findViewById(R.id.ratingBarJiangRen);
        // A score of zero skips setRating, leaving that bar as the layout sets it.
        if(artisanTask.getEvaluateOne()!=0)
            ratingBarJiaFang.setRating(artisanTask.getEvaluateOne()/20);
        if(artisanTask.getEvaluateTwo()!=0)
            ratingBarJiangRen.setRating(artisanTask.getEvaluateTwo()/20);
    }

    public void destroy() {
    }
}
