/*
 * Shows a date picker docked at the bottom of the screen and reports the day the user taps.
 * onCreateView inflates the sheet, sets the CalendarView to bidingDate, and wires a close button
 * and a date-change callback; both dismiss the dialog. The date callback formats the day through
 * DateTimeUtil and hands it to the listener. setOnItemSelectedListener therefore has to be called
 * before the dialog is shown. onStart then stretches the window to full width and pins it to the
 * bottom.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.baseutil.DateTimeUtil;
import com.evlavel.gongjiang.R;

import java.util.Calendar;

/**
 * 最底下的选择时间的Dialog
 */
public class SelectionBottomSelectDate extends DialogFragment {

    private int type = 1;

    private String bidingDate;
    private Activity activity;

    private ImageView iv_close;

    private CalendarView calendar_view;

    public SelectionBottomSelectDate() {
    }

    /**
     * bidingDate is read by position as year, month and day, from characters 0-3, 5-6 and 8-9, so
     * any single character may separate the parts.
     */
    public SelectionBottomSelectDate(Activity activity, String bidingDate){
        this.activity = activity;
        this.bidingDate = bidingDate;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String selectedItem);
    }

    private OnItemSelectedListener listener;
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_date, container, false);
        // A sheet the framework rebuilds has lost its listener, so it closes.
        if (listener == null) {
            dismiss();
            return view;
        }

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v ->{
            dismiss();
        });

        calendar_view = view.findViewById(R.id.calendar_view);
        if(!TextUtils.isEmpty(bidingDate) && bidingDate.length() >= 2){
            try {
                Calendar calendar = Calendar.getInstance();
                // Calendar months start at zero, so a month field of "03" becomes index 2. A
                // string shorter than ten characters, or one with non-digits in those places,
                // throws; the catch leaves the calendar on its current date.
                calendar.set(Integer.parseInt(bidingDate.substring(0, 4)), Integer.parseInt(bidingDate.substring(5, 7))-1, Integer.parseInt(bidingDate.substring(8, 10)));
                // 设置其他时间字段为默认值
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                calendar_view.setDate(calendar.getTimeInMillis());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // 监听日期变化
        calendar_view.setOnDateChangeListener(((view1, year, month, dayOfMonth) -> {
            // CalendarView reports a zero-based month, so month 2 is passed on as 3.
            String date = DateTimeUtil.formatDateWithSimpleDateFormat(year, month + 1, dayOfMonth);
            // The listener is not null-checked here: a sheet without one has closed above.
            listener.onItemSelected(date);
            dismiss();
        }));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full width, content height, a fully transparent window background and bottom
                // gravity place the sheet along the bottom edge; params is applied again after
                // these calls.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
