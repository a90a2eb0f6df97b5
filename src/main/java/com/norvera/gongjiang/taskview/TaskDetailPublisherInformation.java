/*
 * Fills a publisher summary panel from a TaskPublisherBean.Publisher. The constructor stores the
 * publisher and the activity, then init inflates the layout and writes the task counts, money,
 * five rating bars, five score labels and the first-task badge in one pass. setDateWXTS can be
 * called afterwards to show or hide a tip, which is rendered through RichTextImageLoader using the
 * stored activity.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.RichTextImageLoader;
import com.norvera.gongjiang.baseutil.TextUtil;
import com.norvera.gongjiang.baseview.bean.TaskPublisherBean;
import com.norvera.gongjiang.baseview.view.HalfStarRatingBar;
import com.evlavel.gongjiang.R;

/**
 * Every constructor needs an Activity and a Publisher, so this panel is built in code rather than
 * inflated from XML.
 */
public class TaskDetailPublisherInformation extends LinearLayout {
    /**
     * Kept for setDateWXTS, which passes it to RichTextImageLoader.
     */
    private Activity activity;
    private TextView tv_tips;
    private TextView tv_task_detail_xqds_n, tv_task_detail_xqje_n, tv_task_detail_cds_n, tv_task_detail_ycl_n;
    private HalfStarRatingBar ratingBarGt,ratingBarMs,ratingBarPc,ratingBarBj,ratingBarFk;
    private TextView gt_fenshu,ms_fenshu,pc_fenshu,bj_fenshu,fk_fenshu;
    /**
     * Read during init, which fills every view from it once.
     */
    private TaskPublisherBean.Publisher publisher;
    private ImageView iv_is_first;

    public TaskDetailPublisherInformation(Activity activity, TaskPublisherBean.Publisher publisher) {
        this(activity, null,publisher);
    }

    public TaskDetailPublisherInformation(Activity activity, AttributeSet attrs, TaskPublisherBean.Publisher publisher) {
        this(activity, attrs, 0,publisher);
    }

    public TaskDetailPublisherInformation(Activity activity, AttributeSet attrs, int defStyleAttr, TaskPublisherBean.Publisher publisher) {
        super(activity, attrs, defStyleAttr);
        // Has to be set before init, which reads it straight away; it must be non-null because
        // every getter is called on it without a check.
        this.publisher=publisher;
        this.activity=activity;
        init(activity);
    }

    public void setData() {

    }

    /**
     * Shows the tip for text of 12 or more characters and hides it for shorter non-empty text.
     * Null or empty text leaves the visibility as it was. For example, an 11-character string
     * hides the tip and a 12-character string shows it.
     */
    public void setDateWXTS(String dateWXTS){
        if (!TextUtils.isEmpty(dateWXTS)) {
            if (dateWXTS.length()>=12) {
                tv_tips.setVisibility(VISIBLE);
                RichTextImageLoader.setText(activity, tv_tips, dateWXTS);
            }else {
                tv_tips.setVisibility(GONE);
            }

        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_detail_publisher_information, this, true);
        tv_tips= findViewById(R.id.tv_tips);
        tv_task_detail_xqds_n = findViewById(R.id.tv_task_detail_xqds_n);
        // The counts get a 单 suffix and go through TextUtil.setPublisherSizeTask with 15 and 10.
        // Money and the error count are set as plain text, concatenated with an empty string.
        TextUtil.setPublisherSizeTask(publisher.getTaskNum() + "单", tv_task_detail_xqds_n, 15, 10);
        tv_task_detail_xqje_n = findViewById(R.id.tv_task_detail_xqje_n);
        tv_task_detail_xqje_n.setText(publisher.getTaskMoney() + "");

        tv_task_detail_cds_n = findViewById(R.id.tv_task_detail_cds_n);
        TextUtil.setPublisherSizeTask(publisher.getTaskReturnNum() + "单", tv_task_detail_cds_n, 15, 10);
        tv_task_detail_ycl_n = findViewById(R.id.tv_task_detail_ycl_n);
        tv_task_detail_ycl_n.setText(publisher.getErrorTask() + "");

        // The bars take the getters ending in 1, while the labels below take the plain getters
        // followed by 分, so the two sets are read independently.
        ratingBarGt=findViewById(R.id.ratingBarGt);
        ratingBarGt.setRating(publisher.getCommunication1());
        ratingBarMs=findViewById(R.id.ratingBarMs);
        ratingBarMs.setRating(publisher.getTaskInfo1());
        ratingBarPc=findViewById(R.id.ratingBarPc);
        ratingBarPc.setRating(publisher.getDeviation1());
        ratingBarBj=findViewById(R.id.ratingBarBj);
        ratingBarBj.setRating(publisher.getTaskPrice1());
        ratingBarFk=findViewById(R.id.ratingBarFk);
        ratingBarFk.setRating(publisher.getPayTime1());

        gt_fenshu=findViewById(R.id.gt_fenshu);
        gt_fenshu.setText(publisher.getCommunication()+"分");
        ms_fenshu=findViewById(R.id.ms_fenshu);
        ms_fenshu.setText(publisher.getTaskInfo()+"分");
        pc_fenshu=findViewById(R.id.pc_fenshu);
        pc_fenshu.setText(publisher.getDeviation()+"分");
        bj_fenshu=findViewById(R.id.bj_fenshu);
        bj_fenshu.setText(publisher.getTaskPrice()+"分");
        fk_fenshu=findViewById(R.id.fk_fenshu);
        fk_fenshu.setText(publisher.getPayTime()+"分");
        iv_is_first=findViewById(R.id.iv_is_first);
        // Visibility is set in both directions, so the badge matches getFirstTask whatever the
        // layout's default is.
        if (publisher.getFirstTask()){
            iv_is_first.setVisibility(VISIBLE);
        }else {
            iv_is_first.setVisibility(GONE);
        }
    }
}
