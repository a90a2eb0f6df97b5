/*
 * Lets the user choose a start date and an end date and returns them to the caller as a date-time
 * range. Each date picker stores the picked day with a fixed time. The confirm button returns the
 * stored bounds, and the reset button returns both as empty strings, each with CODE_80001 under
 * "request_code". Closing or pressing back finishes without setting a result.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvera.gongjiang.baseutil.BaseContent;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectDate;
import com.evlavel.gongjiang.R;

public class AccountSearchActivity extends BaseActivity {
    private TextView tv_sure;
    private TextView tv_reset;
    private ImageView iv_close;
    private TextView tv_date_end;
    private TextView tv_date_start;
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    private String startTime;
    private String endTime;


    public static void startActivity(Activity activity, String startTime, String endTime) {
        Intent intent = new Intent(activity, AccountSearchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The caller reads START_TIME, END_TIME and request_code from the returned Intent.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AccountSearchActivity.class);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_account;
    }

    @Override
    protected void initView() {

        iv_close = findViewById(R.id.iv_close);
        // Finishing without setResult gives the caller RESULT_CANCELED and no bounds.
        iv_close.setOnClickListener(view -> {
            finish();
        });

        tv_reset = findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(view -> {
            startTime = "";
            endTime = "";

            Intent intent = new Intent();
            intent.putExtra(START_TIME, startTime);
            intent.putExtra(END_TIME, endTime);
            intent.putExtra("request_code", BaseContent.CODE_80001);
            setResult(RESULT_OK, intent);
            finish();
        });

        tv_sure = findViewById(R.id.tv_sure);
        // Returns the bounds as picked; a bound that was never picked is sent as null, not as the
        // empty string that reset sends.
        tv_sure.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra(START_TIME, startTime);
            intent.putExtra(END_TIME, endTime);
            intent.putExtra("request_code", BaseContent.CODE_80001);
            setResult(RESULT_OK, intent);
            finish();
        });

        tv_date_start = findViewById(R.id.tv_date_start);

        tv_date_end = findViewById(R.id.tv_date_end);

        // The start bound gets 00:00:00 so that the chosen day counts from its beginning, while
        // the label shows only the date.
        tv_date_start.setOnClickListener(view -> {
            SelectionBottomSelectDate dialog = new SelectionBottomSelectDate(this, "");
            dialog.setOnItemSelectedListener(new SelectionBottomSelectDate.OnItemSelectedListener() {

                @Override
                public void onItemSelected(String time) {
                    tv_date_start.setText(time);
                    startTime = time + " 00:00:00";

                }
            });
            dialog.show(getSupportFragmentManager(), "");
        });

        tv_date_end.setOnClickListener(view -> {
            SelectionBottomSelectDate dialog = new SelectionBottomSelectDate(this, "");
            dialog.setOnItemSelectedListener(new SelectionBottomSelectDate.OnItemSelectedListener() {

                @Override
                public void onItemSelected(String time) {
                    tv_date_end.setText(time);
                    // The end bound gets 23:59:59, so the whole chosen day is included.
                    endTime = time + " 23:59:59";

                }
            });
            dialog.show(getSupportFragmentManager(), "");
        });

    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back press also finishes without a result, like the close button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
