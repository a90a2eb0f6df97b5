/*
 * Builds a three-stage delivery progress panel for a task detail screen, with one list of file
 * rows per stage. The constructor reads isOut and artisanFlowType from the task detail. init then
 * inflates the layout and fills the three containers from the file map. Only after that does it
 * colour the stage icons and connector bars, because setProgressStatus reads how many children
 * each container has. Rows report download, resubmit and delete taps through OnItemClickListener.
 * addViewToContainer lets the host replace the current stage's list with pending local uploads,
 * but the connector colours do not follow those changes unless setProgressStatus runs again.
 */
package com.norvera.gongjiang.taskview;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.norvera.gongjiang.baseutil.TaskTypeUtil;
import com.norvera.gongjiang.baseview.bean.ArtisanTaskUploadBean;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.evlavel.gongjiang.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TaskDetailCGSubmit extends LinearLayout {
    private OnItemClickListener listener;
    private TaskDetailBean.TaskDetail taskDetail;
    private Activity context;
    private LinearLayout layout_task_detail_cg_submit_container1;
    private LinearLayout layout_task_detail_cg_submit_container2;
    private LinearLayout layout_task_detail_cg_submit_container3;
    private TextView progressIconTop1, progressIconBottom1, progressTitle1;
    private TextView progressIconTop2, progressIconBottom2, progressTitle2;
    private TextView progressIconTop3, progressIconBottom3, progressTitle3;
    private ImageView progressIcon1, progressIcon2, progressIcon3;
    private ImageView progressFinish1, progressFinish2, progressFinish3;

    /**
     * Copied from the release task at construction. When it is 1, items with file status 10 are
     * neither highlighted nor given a resubmit button. It stays 0 when the task detail or its
     * release task is null.
     */
    private int isOut = 0;

    /**
     * Artisan flow type, read once at construction and only when the release task is also present,
     * so it stays 0 otherwise. addViewToContainer maps it to a container: 2 to the first, 3 to the
     * second, 4 to the third, anything else to the first. It is not refreshed later.
     */
    private int artisanFlowType = 0;

    public TaskDetailCGSubmit(Activity activity, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener) {
        this(activity, null,taskDetail,listener);
    }

    public TaskDetailCGSubmit(Activity activity, AttributeSet attrs, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener) {
        this(activity, attrs, 0, taskDetail, listener);
    }

    /**
     * All constructors end here. The listener may be null, since every click handler checks it
     * before calling. A null taskDetail is accepted: no file rows are listed, and
     * setProgressStatus returns without changing anything.
     */
    public TaskDetailCGSubmit(Activity activity, AttributeSet attrs,   int defStyleAttr, TaskDetailBean.TaskDetail taskDetail, OnItemClickListener listener) {
        super(activity, attrs, defStyleAttr);
        this.taskDetail = taskDetail;
        this.context = activity;
        this.listener = listener;

        if (taskDetail != null&&taskDetail.getReleaseTask()!=null){
            this.isOut = taskDetail.getReleaseTask().getIsOut();

            if (taskDetail.getArtisanTask()!=null)
                this.artisanFlowType = taskDetail.getArtisanTask().getArtisanFlowType();
        }

        init(activity);
    }

    /**
     * Order matters here: the file rows must be added before setProgressStatus runs, because the
     * connector colours under each stage depend on whether the matching container already has
     * children.
     */
    private void init(Activity activity) {
        LayoutInflater.from(activity).inflate(R.layout.task_detail_cg_submit, this, true);
        progressIconTop1 = findViewById(R.id.progressIconTop1);
        progressIconBottom1 = findViewById(R.id.progressIconBottom1);
        progressTitle1 = findViewById(R.id.progressTitle1);
        progressIconTop2 = findViewById(R.id.progressIconTop2);
        progressIconBottom2 = findViewById(R.id.progressIconBottom2);
        progressTitle2 = findViewById(R.id.progressTitle2);
        progressIconTop3 = findViewById(R.id.progressIconTop3);
        progressIconBottom3 = findViewById(R.id.progressIconBottom3);
        progressTitle3 = findViewById(R.id.progressTitle3);
        progressIcon1 = findViewById(R.id.progressIcon1);
        progressFinish1 = findViewById(R.id.progressFinish1);
        progressIcon2 = findViewById(R.id.progressIcon2);
        progressFinish2 = findViewById(R.id.progressFinish2);
        progressIcon3 = findViewById(R.id.progressIcon3);
        progressFinish3 = findViewById(R.id.progressFinish3);

        layout_task_detail_cg_submit_container1 = findViewById(R.id.layout_task_detail_cg_submit_container1);
        layout_task_detail_cg_submit_container2 = findViewById(R.id.layout_task_detail_cg_submit_container2);
        layout_task_detail_cg_submit_container3 = findViewById(R.id.layout_task_detail_cg_submit_container3);
        if (taskDetail != null) {
            setArtisanTaskFile(taskDetail.getArtisanTaskFileList());
        }
        setProgressStatus();

    }

    public void setData() {

    }

    /**
     * onItemClick receives 1 for the download button and 2 for the resubmit button, together with
     * that row's file data. onItemDeleteClick receives the time value of a locally added upload
     * whose row has just been removed.
     */
    public interface OnItemClickListener {
        void onItemClick(int type,TaskDetailBean.ArtisanTaskFileList artisanTaskFileList);

        void onItemDeleteClick(long time);
    }

    /**
     * Keys are stage numbers as strings, "1" to "3", and each is routed to the container of the
     * same number; other keys are ignored. A null map throws inside the try and is only logged. An
     * exception from any row is handled the same way, which also skips the later keys, while rows
     * already added stay on screen.
     */
    public void setArtisanTaskFile(Map<String, ArrayList<TaskDetailBean.ArtisanTaskFileList>> artisanTaskFileList) {
        try {
            if (artisanTaskFileList.size() > 0) {
                if (artisanTaskFileList.containsKey("1"))
                    showViewToContainer(artisanTaskFileList.get("1"),1);
                if (artisanTaskFileList.containsKey("2"))
                    showViewToContainer(artisanTaskFileList.get("2"),2);
                if (artisanTaskFileList.containsKey("3"))
                    showViewToContainer(artisanTaskFileList.get("3"),3);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends one inflated row per non-null entry to the chosen container without clearing it
     * first, so calling this twice for the same stage lists the files twice. A null or empty list
     * adds nothing. A container number outside 1 to 3 falls back to the first container.
     */
    public void showViewToContainer(ArrayList<TaskDetailBean.ArtisanTaskFileList> artisanTaskFileListList,int container) {
        for (int i = 0; artisanTaskFileListList!=null&&artisanTaskFileListList.size() > 0 && i < artisanTaskFileListList.size(); i++) {
            TaskDetailBean.ArtisanTaskFileList artisanTaskFileList= artisanTaskFileListList.get(i);
            if (artisanTaskFileList == null) {
                continue;
            }
            LinearLayout  view_layout = layout_task_detail_cg_submit_container1;
            if (container==1){
                view_layout=layout_task_detail_cg_submit_container1;
            }else if (container==2){
                view_layout=layout_task_detail_cg_submit_container2;
            }else if (container==3){
                view_layout=layout_task_detail_cg_submit_container3;
            }
            // Inflated with attachToRoot false so the container's layout params apply; the row is
            // added explicitly at the end of the loop.
            View view = LayoutInflater.from(context).inflate(R.layout.task_detail_cg_submit_item_upload, view_layout, false);

            TextView tv_task_detail_cg_title = view.findViewById(R.id.tv_task_detail_cg_title);
            TextView tv_task_detail_cg_date = view.findViewById(R.id.tv_task_detail_cg_date);
            TextView tv_task_detail_cg_resubmit = view.findViewById(R.id.tv_task_detail_cg_resubmit);
            // Each lambda captures this iteration's file object, so a tap always reports the row
            // it belongs to.
            tv_task_detail_cg_resubmit.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(2,artisanTaskFileList);
                }
            });
            TextView tv_task_detail_cg_download = view.findViewById(R.id.tv_task_detail_cg_download);
            tv_task_detail_cg_download.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(1,artisanTaskFileList);
                }
            });
            ImageView iv_task_detail_cg_dahui = view.findViewById(R.id.iv_task_detail_cg_dahui);

            tv_task_detail_cg_title.setText(TextUtils.isEmpty(artisanTaskFileList.getFileName()) ? "" : artisanTaskFileList.getFileName());
            // The create time goes through DateTimeUtil.formatDateTime and is cut to its first ten
            // characters, which keeps the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss result. An
            // empty create time shows nothing.
            tv_task_detail_cg_date.setText(TextUtils.isEmpty(artisanTaskFileList.getCreateTime()) ? "" : DateTimeUtil.formatDateTime(artisanTaskFileList.getCreateTime()).substring(0, 10));
            // Only items with file status 10 get the resubmit button, the highlighted background,
            // the alternate title colour and the extra icon, and only when isOut is not 1. For
            // every other item these keep their layout defaults.
            if (artisanTaskFileList.getFileStatus() == 10 && isOut != 1) {
                tv_task_detail_cg_resubmit.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.task_detail_cg_submit_item_selected);
                tv_task_detail_cg_title.setTextColor(ContextCompat.getColor(context, R.color.colorMainBgColor5));

                iv_task_detail_cg_dahui.setVisibility(View.VISIBLE);
            }
            view_layout.addView(view);
        }
    }


    /**
     * Shows locally chosen uploads in the current stage's container, which is picked from
     * artisanFlowType. The container is cleared first, so any rows put there by
     * showViewToContainer disappear and the list is replaced, not extended. A null or empty list
     * leaves the container empty.
     */
    public void addViewToContainer(ArrayList<ArtisanTaskUploadBean> artisanTaskUploadFileList) {
        LinearLayout  view_layout = layout_task_detail_cg_submit_container1;
        if(artisanFlowType==2){
            view_layout=layout_task_detail_cg_submit_container1;
        }else if (artisanFlowType==3){
            view_layout=layout_task_detail_cg_submit_container2;
        }else if (artisanFlowType==4){
            view_layout=layout_task_detail_cg_submit_container3;
        }

        view_layout.removeAllViews();
        for (int i = 0; artisanTaskUploadFileList!=null&&artisanTaskUploadFileList.size() > 0 && i < artisanTaskUploadFileList.size(); i++) {
            ArtisanTaskUploadBean artisanTaskUploadBean = artisanTaskUploadFileList.get(i);
            if (artisanTaskUploadBean == null) {
                continue;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.task_detail_cg_submit_item_upload, view_layout, false);

            TextView tv_task_detail_cg_title = view.findViewById(R.id.tv_task_detail_cg_title);
            TextView tv_task_detail_cg_date = view.findViewById(R.id.tv_task_detail_cg_date);
            TextView tv_task_detail_cg_resubmit = view.findViewById(R.id.tv_task_detail_cg_resubmit);
            // Local rows can only be deleted: resubmit and download are hidden, and the delete
            // button is shown.
            tv_task_detail_cg_resubmit.setVisibility(GONE);
            TextView tv_task_detail_cg_delete = view.findViewById(R.id.tv_task_detail_cg_delete);
            tv_task_detail_cg_delete.setVisibility(View.VISIBLE);
            // Effectively final copy, so the delete lambda removes the row from the same container
            // it was added to.
            LinearLayout container_layout = view_layout;
            // The row is removed before the callback, so it disappears even without a listener.
            // The host gets the bean's time value to identify which upload to drop.
            tv_task_detail_cg_delete.setOnClickListener(v -> {
                container_layout.removeView(view);
                if (listener != null) {
                    listener.onItemDeleteClick(artisanTaskUploadBean.time);
                }
            });
            TextView tv_task_detail_cg_download = view.findViewById(R.id.tv_task_detail_cg_download);
            tv_task_detail_cg_download.setVisibility(GONE);

            ImageView iv_task_detail_cg_dahui = view.findViewById(R.id.iv_task_detail_cg_dahui);

            tv_task_detail_cg_title.setText(TextUtils.isEmpty(artisanTaskUploadBean.fileName) ? "" : artisanTaskUploadBean.fileName);
            // The date shown is today's date in the default locale, not a time taken from the
            // upload bean.
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDateTime = outputFormat.format(new Date());

            tv_task_detail_cg_date.setText(formattedDateTime);
            view_layout.addView(view);
        }

    }


    /**
     * Sets titles, stage icons and connector colours from the artisan task's flow type, read
     * afresh here rather than from the artisanFlowType field. Each stage has a top and a bottom
     * connector. In branches 2 to 4, the first stage's top connector and the third stage's bottom
     * connector are made transparent. Flow types below 2, such as 0, change nothing and leave the
     * layout defaults.
     */
    public void setProgressStatus() {
        if (taskDetail == null) {
            return;
        }
        TaskDetailBean.ArtisanTask artisanTask = taskDetail.getArtisanTask();
        if (artisanTask == null) {
            return;
        }
        //阶段1未交付=2
        if (artisanTask.getArtisanFlowType() == 2) {
            // Stage one is current: its title is bold, and only its icon uses the selected image.
            progressTitle1.setText("暂未交付-40%");
            progressTitle1.setTypeface(progressTitle1.getTypeface(), Typeface.BOLD);
            progressTitle1.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));

            progressIcon1.setBackgroundResource(R.mipmap.icon_detail_cg_sub_s);
            progressIcon2.setBackgroundResource(R.mipmap.icon_detail_cg_sub_us);
            progressIcon3.setBackgroundResource(R.mipmap.icon_detail_cg_sub_us);

            progressIconTop1.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            // The bar from stage one to stage two is filled once container one has at least one
            // row; otherwise it uses the plain colour. For example, flow type 2 with two files
            // under key "1" fills both the bottom of icon one and the top of icon two.
            if (layout_task_detail_cg_submit_container1.getChildCount() > 0) {
                progressIconBottom1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                progressIconTop2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            } else {
                progressIconBottom1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                progressIconTop2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
            }
            progressIconBottom2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
            progressIconTop3.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));

            progressIconBottom3.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));


        }
        //阶段1成功交付=3
        else if (artisanTask.getArtisanFlowType() == 3) {
            // Stage one is done and shows its finish mark, while stage two becomes current and
            // bold. The bar between one and two is always filled here; the bar between two and
            // three depends on whether container two has rows.
            progressTitle1.setText("已交付-40%");
            progressTitle1.setTypeface(progressTitle1.getTypeface(), Typeface.NORMAL);
            progressTitle1.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
            progressFinish1.setVisibility(View.VISIBLE);

            progressTitle2.setText("暂未交付-60%");
            progressTitle2.setTypeface(progressTitle1.getTypeface(), Typeface.BOLD);
            progressTitle2.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));


            progressIcon1.setBackgroundResource(R.mipmap.icon_detail_cg_sub_s);
            progressIcon2.setBackgroundResource(R.mipmap.icon_detail_cg_sub_s);
            progressIcon3.setBackgroundResource(R.mipmap.icon_detail_cg_sub_us);

            progressIconTop1.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            progressIconBottom1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            progressIconTop2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            if (layout_task_detail_cg_submit_container2.getChildCount() > 0) {
                progressIconBottom2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
                progressIconTop3.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            } else {
                progressIconBottom2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
                progressIconTop3.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
            }
            progressIconBottom3.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }
        //阶段2成功交付=4
        else if (artisanTask.getArtisanFlowType() == 4) {
            progressTitle1.setText("已交付-40%");
            progressTitle1.setTypeface(progressTitle1.getTypeface(), Typeface.NORMAL);
            progressTitle1.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
            progressFinish1.setVisibility(View.VISIBLE);

            progressTitle2.setText("已交付-60%");
            progressTitle2.setTypeface(progressTitle1.getTypeface(), Typeface.NORMAL);
            progressTitle2.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
            progressFinish2.setVisibility(View.VISIBLE);

            // The third title depends on the task type. When the release task's type matches
            // TaskTypeUtil.DDFDECZF, it shows a waiting-for-payment text; otherwise it shows the
            // not-yet-delivered text for the final share.
            if (taskDetail.getReleaseTask() != null && taskDetail.getReleaseTask().getTaskType() == TaskTypeUtil.DDFDECZF.getType()) {
                progressTitle3.setText("待对方支付");
            } else {
                progressTitle3.setText("暂未交付-100%");
            }
            progressTitle3.setTypeface(progressTitle1.getTypeface(), Typeface.BOLD);
            progressTitle3.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));


            progressIcon1.setBackgroundResource(R.mipmap.icon_detail_cg_sub_s);
            progressIcon2.setBackgroundResource(R.mipmap.icon_detail_cg_sub_s);
            progressIcon3.setBackgroundResource(R.mipmap.icon_detail_cg_sub_s);

            progressIconTop1.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            progressIconBottom1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            progressIconTop2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            progressIconBottom2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            progressIconTop3.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            // All three icons are selected here, so only the bar below the third icon still
            // depends on rows, this time in container three.
            if (layout_task_detail_cg_submit_container3.getChildCount() > 0) {
                progressIconBottom3.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBgColor13));
            } else {
                progressIconBottom3.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainBg1));
            }
        }
        //阶段2之后(>4)
        else if (artisanTask.getArtisanFlowType() > 4) {
            // Above flow type 4, every stage is marked delivered and shows its finish mark. Icons
            // and connectors are not set in this branch, so they keep their earlier state, which
            // is the layout defaults on the first call.
            progressIconTop1.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            progressTitle1.setText("已交付-40%");

            progressFinish1.setVisibility(View.VISIBLE);
            progressTitle1.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));

            progressTitle2.setText("已交付-60%");
            progressFinish2.setVisibility(View.VISIBLE);
            progressTitle2.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));

            progressTitle3.setText("已交付-100%");
            progressFinish3.setVisibility(View.VISIBLE);
            progressTitle3.setTextColor(ContextCompat.getColor(context, R.color.colorMainBottomTextColor));
        }

    }


}
