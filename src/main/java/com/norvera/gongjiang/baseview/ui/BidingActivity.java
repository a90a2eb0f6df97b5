/*
 * Bid submission form for one task. The user picks a delivery date and time from bottom-sheet
 * pickers, types a quote and optional notes, and submits them for the task id passed in the
 * launching Intent. initData reads the task id and can prefill the date and time from the JF_TIME
 * extra. On submit the inputs are validated, packed into a map and sent through the repository
 * into getBaseBeanData. On code 200 the observer returns RESULT_OK with request_code CODE_20001
 * and closes; otherwise it toasts the server message.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectDate;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectTime;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.HashMap;

/**
 * 投标
 */
public class BidingActivity extends BaseActivity {
    /**
     * Intent extra keys, written by startActivityForResult and read back in initData.
     */
    public static final String JF_TIME = "JFTime";
    public static final String TASK_ID = "taskId";
    private ImageView iv_back;
    private TextView tv_biding_date, tv_biding_time;
    private RelativeLayout rl_biding_date, rl_biding_time;
    private LinearLayout ll_biding_qdtb;
    private EditText et_biding_amount, et_biding_notes;
    /**
     * bidingDate and bidingTime start empty, so submission is blocked until both are set, either
     * by a picker or by the JF_TIME prefill. taskId stays null until initData reads it.
     */
    private String bidingDate = "", bidingTime = "", JFTime = "", taskId;

    private MutableLiveData<BaseBean> getBaseBeanData = new MutableLiveData<>();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BidingActivity.class));
    }

    /**
     * The caller receives the outcome in onActivityResult under requestCode. A successful bid
     * carries request_code CODE_20001.
     */
    public static void startActivityForResult(Activity activity, String taskId, int reqluestCode, String JFTime) {
        Intent intent = new Intent(activity, BidingActivity.class);
        intent.putExtra(TASK_ID, taskId);
        intent.putExtra(JF_TIME, JFTime);
        activity.startActivityForResult(intent, reqluestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_biding;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        rl_biding_date = findViewById(R.id.rl_biding_date);
        rl_biding_time = findViewById(R.id.rl_biding_time);
        ll_biding_qdtb = findViewById(R.id.ll_biding_qdtb);

        tv_biding_date = findViewById(R.id.tv_biding_date);
        tv_biding_time = findViewById(R.id.tv_biding_time);

        et_biding_amount = findViewById(R.id.et_biding_amount);
        et_biding_notes = findViewById(R.id.et_biding_notes);


        rl_biding_date.setOnClickListener(view -> {
            // The current bidingDate is handed to the picker. The listener stores the chosen value
            // in bidingDate, which the submit check reads, and recolors the label to mark it as
            // set.
            SelectionBottomSelectDate selectionBottomSelectDate = new SelectionBottomSelectDate(BidingActivity.this, bidingDate);
            selectionBottomSelectDate.setOnItemSelectedListener(date -> {
                bidingDate = date;
                tv_biding_date.setText(date);
                tv_biding_date.setTextColor(ContextCompat.getColor(BidingActivity.this, R.color.colorMainBottomTextColor));
            });
            selectionBottomSelectDate.show(getSupportFragmentManager(), "");
        });

        rl_biding_time.setOnClickListener(view -> {
            // Same flow as the date picker, writing to bidingTime.
            SelectionBottomSelectTime selectionBottomSelectTime = new SelectionBottomSelectTime(BidingActivity.this, bidingTime);
            selectionBottomSelectTime.setOnItemSelectedListener(time -> {
                bidingTime = time;
                tv_biding_time.setText(time);
                tv_biding_time.setTextColor(ContextCompat.getColor(BidingActivity.this, R.color.colorMainBottomTextColor));
            });
            selectionBottomSelectTime.show(getSupportFragmentManager(), "");
        });
        //去投标
        ll_biding_qdtb.setOnClickListener(view -> {
            // Checks run in order: task id, then quote, then date and time. The first failure
            // shows a toast and stops the submit. The quote is only checked for being non-empty.
            if (TextUtils.isEmpty(taskId)) {
                ToastUtils.showShortOnUiThread(this, "请选择任务");
                return;
            }
            if (TextUtils.isEmpty(et_biding_amount.getText().toString())) {
                ToastUtils.showShortOnUiThread(this, "请输入报价");
                return;
            }
            if (TextUtils.isEmpty(bidingDate) || TextUtils.isEmpty(bidingTime)) {
                ToastUtils.showShortOnUiThread(this, "请选择时间");
                return;
            }
            // Request body: deliveryDateStr joins date and time with one space. remark falls back
            // to "无" when the notes field is empty, so it is never sent blank.
            HashMap biding = new HashMap<>();
            biding.put("taskId", taskId);
            biding.put("quote", et_biding_amount.getText().toString());
            biding.put("deliveryDateStr", bidingDate + " " + bidingTime);
            biding.put("remark", et_biding_notes.getText().toString().length() > 0 ? et_biding_notes.getText().toString() : "无");
            MainDataRepository.getInstance().getBaseBeanInfo(getBaseBeanData, biding);

        });

        // Handles the submit response. Only code 200 closes the screen; any other code keeps the
        // form open with the entered values.
        getBaseBeanData.observe(this, detailMXBean -> {
            if (detailMXBean.getCode() == 200) {
                Intent intent = new Intent();
                intent.putExtra("request_code", BaseContent.CODE_20001);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShortOnUiThread(this, detailMXBean.getMsg());
            }
        });

    }

    @Override
    protected void initData() {
        JFTime = getIntent().getStringExtra(JF_TIME);
        // Prefill needs at least 16 characters. Characters 0–9 become the date, character 10 is
        // skipped, and 11–15 become the time. A null or shorter value leaves both fields empty for
        // manual picking. This uses the text views found in initView, so initView must have run
        // first.
        if (!TextUtils.isEmpty(JFTime) && JFTime.length() >= 16) {
            bidingDate = JFTime.substring(0, 10);
            tv_biding_date.setText(bidingDate);
            tv_biding_date.setTextColor(ContextCompat.getColor(BidingActivity.this, R.color.colorMainBottomTextColor));
            bidingTime = JFTime.substring(11, 16);
            tv_biding_time.setText(bidingTime);
            tv_biding_time.setTextColor(ContextCompat.getColor(BidingActivity.this, R.color.colorMainBottomTextColor));
        }
        taskId = getIntent().getStringExtra(TASK_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
