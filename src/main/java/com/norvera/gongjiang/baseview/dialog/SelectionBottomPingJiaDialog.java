/*
 * Bottom sheet for rating a task: a half-star overall rating plus one of three choices in each of
 * five categories. Every choice writes a score into exaluateToBoss and calls setSubmitStatus,
 * which enables submit only once all six scores are above zero. On submit the scores are attached
 * to taskPingJiaBean, which also carries the task id from the constructor's task, and the bean
 * goes to the listener before the sheet dismisses. The header shows the task's avatar and its name
 * with phone number when both are present.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.GlideUtil;
import com.norvera.gongjiang.baseview.bean.TaskDetailBean;
import com.norvera.gongjiang.baseview.bean.TaskPingJiaBean;
import com.norvera.gongjiang.baseview.view.HalfStarRatingBar;
import com.evlavel.gongjiang.R;

public class SelectionBottomPingJiaDialog extends DialogFragment {
    private HalfStarRatingBar ratingBar;
    private TextView tv_name, tv_submit, tv_rwms_1, tv_rwms_2, tv_rwms_3,
            tv_fwpc_1, tv_fwpc_2, tv_fwpc_3, tv_rwbj_1, tv_rwbj_2, tv_rwbj_3,
            tv_fkjsx_1, tv_fkjsx_2, tv_fkjsx_3, tv_gtjsx_1, tv_gtjsx_2, tv_gtjsx_3;
    private ImageView iv_head, iv_close;
    private TaskDetailBean.ArtisanTask taskDetail;
    private EditText etOrderAmount;
    private ImageView ivOrderClose;
    private ImageView ivOrderZfb;
    private LinearLayout llOrderZfb;
    private ImageView ivOrderWx, ivOrderReduce, ivOrderAdd;
    private LinearLayout llOrderWx;
    private Activity activity;
    /**
     * Result handed to the listener; taskId is filled only when the task and its id are present,
     * and evaluateTwo follows the star rating.
     */
    private TaskPingJiaBean taskPingJiaBean = new TaskPingJiaBean();
    /**
     * Holds the six scores; it is attached to taskPingJiaBean only at submit.
     */
    private TaskPingJiaBean.ExaluateToBoss exaluateToBoss = new TaskPingJiaBean.ExaluateToBoss();

    /**
     * Called once with the filled bean when the user submits.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(TaskPingJiaBean taskPingJiaBean);
    }

    private OnItemSelectedListener listener;

    public SelectionBottomPingJiaDialog() {
    }

    /**
     * The constructor to use when showing the sheet; with the empty one the listener is null and
     * onCreateView closes the sheet.
     */
    public SelectionBottomPingJiaDialog(Activity activity, TaskDetailBean.ArtisanTask taskDetail,
                                        OnItemSelectedListener listener) {
        this.activity = activity;
        this.taskDetail = taskDetail;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host the fragment is attached to is used for image loading and for the screen width
        // in onStart.
        activity = requireActivity();
        View view = inflater.inflate(R.layout.bottom_sheet_selection_ping_jia, container, false);
        // A sheet the framework rebuilds has lost its task and its listener, so it closes.
        if (listener == null) {
            dismiss();
            return view;
        }
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        if (null != this.taskDetail && !TextUtils.isEmpty(this.taskDetail.getTaskId())) {
            taskPingJiaBean.taskId = this.taskDetail.getTaskId();
        }
        tv_name = view.findViewById(R.id.tv_name);
        tv_submit = view.findViewById(R.id.tv_submit);
        // Starts disabled; only setSubmitStatus turns it on.
        tv_submit.setEnabled(false);
        // Attaches the scores just before handing the bean over, then dismisses.
        tv_submit.setOnClickListener(v -> {
            if (listener != null) {
                taskPingJiaBean.exaluateToBoss = exaluateToBoss;
                listener.onItemSelected(taskPingJiaBean);
                dismiss();
            }
        });
        iv_head = view.findViewById(R.id.iv_head);
        if (null != taskDetail) {
            // litimg is a path appended to the public file host.
            if (!TextUtils.isEmpty(taskDetail.getLitimg())) {
                String url = BaseContent.FILES_BASE_URL + taskDetail.getLitimg();
                GlideUtil.loadImageRoundHead(activity, url, iv_head);
            }
            // The name line needs both nickname and phone and reads name(phone); with either
            // missing the layout's text stays.
            if (!TextUtils.isEmpty(taskDetail.getNickName()) && !TextUtils.isEmpty(taskDetail.getPhonenumber())) {
                tv_name.setText(taskDetail.getNickName() + "(" + taskDetail.getPhonenumber() + ")");
            }
        }

        ratingBar = view.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingChangeListener(new HalfStarRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float rating) {
                // Half stars are truncated, so 3.5 scores 60 like 3; each whole star is worth 20
                // points, up to 100 for 5. A rating that truncates to 0, such as 0.5, matches no
                // branch and leaves evaluateTwo unchanged, and that value is still copied into
                // evaluate.
                int rate = (int) rating;
                if (rate == 1) {
                    taskPingJiaBean.evaluateTwo = 20;
                } else if (rate == 2) {
                    taskPingJiaBean.evaluateTwo = 40;
                } else if (rate == 3) {
                    taskPingJiaBean.evaluateTwo = 60;
                } else if (rate == 4) {
                    taskPingJiaBean.evaluateTwo = 80;
                } else if (rate == 5) {
                    taskPingJiaBean.evaluateTwo = 100;
                }
                exaluateToBoss.evaluate = taskPingJiaBean.evaluateTwo;
                setSubmitStatus();
            }
        });
        // Each category below has three mutually exclusive chips: a tap stores the score, marks
        // only that chip selected and rechecks submit. In this first group the scores are 5, 3 and
        // 1 from first chip to third.
        tv_rwms_1 = view.findViewById(R.id.tv_rwms_1);
        tv_rwms_1.setOnClickListener(v -> {
            exaluateToBoss.taskInfo = 5;
            tv_rwms_1.setSelected(true);
            tv_rwms_2.setSelected(false);
            tv_rwms_3.setSelected(false);
            setSubmitStatus();
        });
        tv_rwms_2 = view.findViewById(R.id.tv_rwms_2);
        tv_rwms_2.setOnClickListener(v -> {
            exaluateToBoss.taskInfo = 3;
            tv_rwms_1.setSelected(false);
            tv_rwms_2.setSelected(true);
            tv_rwms_3.setSelected(false);
            setSubmitStatus();
        });
        tv_rwms_3 = view.findViewById(R.id.tv_rwms_3);
        tv_rwms_3.setOnClickListener(v -> {
            exaluateToBoss.taskInfo = 1;
            tv_rwms_1.setSelected(false);
            tv_rwms_2.setSelected(false);
            tv_rwms_3.setSelected(true);
            setSubmitStatus();
        });

        // Scores here and in the next three groups are 5, 4 and 3 from first chip to third.
        tv_fwpc_1 = view.findViewById(R.id.tv_fwpc_1);
        tv_fwpc_1.setOnClickListener(v -> {
            exaluateToBoss.deviation = 5;
            tv_fwpc_1.setSelected(true);
            tv_fwpc_2.setSelected(false);
            tv_fwpc_3.setSelected(false);
            setSubmitStatus();
        });
        tv_fwpc_2 = view.findViewById(R.id.tv_fwpc_2);
        tv_fwpc_2.setOnClickListener(v -> {
            exaluateToBoss.deviation = 4;
            tv_fwpc_1.setSelected(false);
            tv_fwpc_2.setSelected(true);
            tv_fwpc_3.setSelected(false);
            setSubmitStatus();
        });
        tv_fwpc_3 = view.findViewById(R.id.tv_fwpc_3);
        tv_fwpc_3.setOnClickListener(v -> {
            exaluateToBoss.deviation = 3;
            tv_fwpc_1.setSelected(false);
            tv_fwpc_2.setSelected(false);
            tv_fwpc_3.setSelected(true);
            setSubmitStatus();
        });

        tv_rwbj_1 = view.findViewById(R.id.tv_rwbj_1);
        tv_rwbj_1.setOnClickListener(v -> {
            exaluateToBoss.taskPrice = 5;
            tv_rwbj_1.setSelected(true);
            tv_rwbj_2.setSelected(false);
            tv_rwbj_3.setSelected(false);
            setSubmitStatus();
        });
        tv_rwbj_2 = view.findViewById(R.id.tv_rwbj_2);
        tv_rwbj_2.setOnClickListener(v -> {
            exaluateToBoss.taskPrice = 4;
            tv_rwbj_1.setSelected(false);
            tv_rwbj_2.setSelected(true);
            tv_rwbj_3.setSelected(false);
            setSubmitStatus();
        });
        tv_rwbj_3 = view.findViewById(R.id.tv_rwbj_3);
        tv_rwbj_3.setOnClickListener(v -> {
            exaluateToBoss.taskPrice = 3;
            tv_rwbj_1.setSelected(false);
            tv_rwbj_2.setSelected(false);
            tv_rwbj_3.setSelected(true);
            setSubmitStatus();
        });

        tv_fkjsx_1 = view.findViewById(R.id.tv_fkjsx_1);
        tv_fkjsx_1.setOnClickListener(v -> {
            exaluateToBoss.payTime = 5;
            tv_fkjsx_1.setSelected(true);
            tv_fkjsx_2.setSelected(false);
            tv_fkjsx_3.setSelected(false);
            setSubmitStatus();
        });
        tv_fkjsx_2 = view.findViewById(R.id.tv_fkjsx_2);
        tv_fkjsx_2.setOnClickListener(v -> {
            exaluateToBoss.payTime = 4;
            tv_fkjsx_1.setSelected(false);
            tv_fkjsx_2.setSelected(true);
            tv_fkjsx_3.setSelected(false);
            setSubmitStatus();
        });
        tv_fkjsx_3 = view.findViewById(R.id.tv_fkjsx_3);
        tv_fkjsx_3.setOnClickListener(v -> {
            exaluateToBoss.payTime = 3;
            tv_fkjsx_1.setSelected(false);
            tv_fkjsx_2.setSelected(false);
            tv_fkjsx_3.setSelected(true);
            setSubmitStatus();
        });

        tv_gtjsx_1 = view.findViewById(R.id.tv_gtjsx_1);
        tv_gtjsx_1.setOnClickListener(v -> {
            exaluateToBoss.communication = 5;
            tv_gtjsx_1.setSelected(true);
            tv_gtjsx_2.setSelected(false);
            tv_gtjsx_3.setSelected(false);
            setSubmitStatus();
        });
        tv_gtjsx_2 = view.findViewById(R.id.tv_gtjsx_2);
        tv_gtjsx_2.setOnClickListener(v -> {
            exaluateToBoss.communication = 4;
            tv_gtjsx_1.setSelected(false);
            tv_gtjsx_2.setSelected(true);
            tv_gtjsx_3.setSelected(false);
            setSubmitStatus();
        });
        tv_gtjsx_3 = view.findViewById(R.id.tv_gtjsx_3);
        tv_gtjsx_3.setOnClickListener(v -> {
            exaluateToBoss.communication = 3;
            tv_gtjsx_1.setSelected(false);
            tv_gtjsx_2.setSelected(false);
            tv_gtjsx_3.setSelected(true);
            setSubmitStatus();
        });
        return view;
    }

    /**
     * Requires all six scores above zero, which each chip group gives after one tap and the rating
     * gives once it reaches one whole star. It only ever enables the button and swaps its
     * background; nothing here disables it again.
     */
    public void setSubmitStatus() {
        if (exaluateToBoss.evaluate > 0 && exaluateToBoss.taskInfo > 0 && exaluateToBoss.deviation > 0
                && exaluateToBoss.taskPrice > 0 && exaluateToBoss.payTime > 0 && exaluateToBoss.communication > 0) {
            tv_submit.setEnabled(true);
            tv_submit.setBackgroundResource(R.drawable.login_button_selected);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is first set to full width with wrap height; the explicit sizes put
                // on params below replace those when setAttributes runs.
                WindowManager.LayoutParams params = window.getAttributes();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                params.width = DeviceUtil.getScreenWidth(activity);
                // Height keeps a 560:393 ratio to the screen width, e.g. a 1080 px wide screen
                // gives 1080 * 560 / 393 = 1538 px after integer division.
                params.height = params.width * 560 / 393;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Pinned to the bottom over a transparent background so only the layout's own
                // drawing shows.
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
