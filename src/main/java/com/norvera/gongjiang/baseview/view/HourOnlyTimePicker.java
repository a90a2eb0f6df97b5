/*
 * Frame layout that inflates a picker layout into itself and sets the picker found there to show
 * 24 fixed labels. The picker's value is the label index, 0 to 23, which equals the hour. getHour
 * and setHour read and write that index directly.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.evlavel.gongjiang.R;

import java.util.Locale;

/**
 * 只选整点的时间滚轮（00:00 至 23:00），供 SelectionBottomSelectTime 使用。
 */
public class HourOnlyTimePicker extends FrameLayout {

    private final NumberPicker hourPicker;

    public HourOnlyTimePicker(Context context) {
        this(context, null);
    }

    public HourOnlyTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view lets findViewById below find the picker; the inflated layout must
        // contain hour_picker.
        LayoutInflater.from(context).inflate(R.layout.layout_scrollable_time_picker, this, true);
        hourPicker = findViewById(R.id.hour_picker);
        String[] hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            // Index 7 becomes the label 07:00.
            hours[i] = String.format(Locale.CHINA, "%02d:00", i);
        }
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(hours.length - 1);
        // The label array must have exactly max minus min plus one entries, which is 24 here.
        hourPicker.setDisplayedValues(hours);
    }

    /**
     * 0 to 23.
     */
    public int getHour() {
        return hourPicker.getValue();
    }

    /**
     * Values outside 0 to 23 are ignored.
     */
    public void setHour(int hour) {
        if (hour >= 0 && hour <= 23) {
            hourPicker.setValue(hour);
        }
    }
}
