/*
 * A bottom sheet for picking a whole hour on a time picker. The constructor takes the hosting
 * activity and an optional "HH:mm" text, onCreateView preselects that hour and wires the buttons,
 * and onStart pins the window full width at the bottom. Confirm sends the chosen hour to the
 * listener set by setOnItemSelectedListener and closes the sheet, even when no listener is set.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evlavel.gongjiang.databinding.BottomSheetSelectTimeBinding;

import java.util.Locale;

/**
 * 最底下的选择交付时间（整点）的 Dialog：确定时把 "HH:00" 交给监听。
 */
public class SelectionBottomSelectTime extends DialogFragment {

    private Activity activity;

    /**
     * "HH:mm" preselects its hour; null, empty or unparsable text leaves the wheel on 00:00.
     */
    private String bidingTime;

    private BottomSheetSelectTimeBinding binding;

    /**
     * The framework needs a public no-argument constructor to rebuild the fragment; bidingTime is
     * then null and no hour is preselected.
     */
    public SelectionBottomSelectTime() {
    }

    public SelectionBottomSelectTime(Activity activity, String bidingTime) {
        this.activity = activity;
        this.bidingTime = bidingTime;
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
        binding = BottomSheetSelectTimeBinding.inflate(inflater, container, false);

        binding.ivClose.setOnClickListener(v -> dismiss());

        // The length check keeps substring from throwing on one-character text. "09:30" gives "09"
        // and so hour 9, while "9:30" gives "9:", which fails to parse and is caught, leaving the
        // picker unchanged.
        if (!TextUtils.isEmpty(bidingTime) && bidingTime.length() >= 2) {
            try {
                binding.timePicker.setHour(Integer.parseInt(bidingTime.substring(0, 2)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                // Minutes are dropped, so picking 14:45 sends "14:00". A fixed locale keeps the
                // digits ASCII and zero padded, as in "07:00".
                listener.onItemSelected(String.format(Locale.CHINA, "%02d:00", binding.timePicker.getHour()));
            }
            // Confirm closes the sheet even when no listener is set, so the choice is then lost.
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Full width and wrap height, with the gravity below keeping it at the bottom
                // edge.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // A colour value of 0 has alpha 0, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
