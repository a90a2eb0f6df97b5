/*
 * Shows a bottom-docked list of strings with one row pre-selected and reports the tapped index.
 * The data, pre-selected position and listener arrive only through the four-argument constructor.
 * The empty constructor used on a framework rebuild leaves an empty list, position 1 and no
 * listener. A tap reaches the adapter's callback, which calls the listener with that index and
 * then closes the sheet. onStart widens the window to 90 percent of the screen and docks it to the
 * bottom edge.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseview.adapter.SingleSelectAdapter;
import com.evlavel.gongjiang.R;

import java.util.ArrayList;
import java.util.List;

public class SelectionBottomBaseDialog extends DialogFragment {

    private Activity activity;
    private OnItemSelectedListener listener;
    private RecyclerView recycler_view;
    private List<String> data = new ArrayList<>();
    /**
     * Handed to the adapter as the pre-selected position; the default of 1 applies only when the
     * empty constructor is used.
     */
    private int type = 1;


    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public SelectionBottomBaseDialog() {
    }

    public SelectionBottomBaseDialog(Activity activity, List<String> data, int type, OnItemSelectedListener listener) {
        this.data = data;
        this.activity = activity;
        this.type = type;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rebinds the field to the host activity, which the layout manager and the width lookup in
        // onStart both use.
        activity = requireActivity();
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.bottom_sheet_selection_base, container, false);
        recycler_view = v.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        // The index comes from the adapter; the listener hears it before the sheet is dismissed,
        // and with a null listener the tap only closes the sheet.
        SingleSelectAdapter adapter = new SingleSelectAdapter(data, i -> {
            if (listener != null) {
                listener.onItemSelected(i);
            }
            dismiss();
        });
        recycler_view.setAdapter(adapter);
        adapter.setSelectedPosition(type);
        return v;
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 获取对话框的窗口
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // 设置对话框大小 - 90%宽度
                int screenWidth = DeviceUtil.getScreenWidth(activity);
                // Overrides the MATCH_PARENT width from setLayout: a 1080 pixel screen gives (int)
                // 972.0 = 972 pixels.
                params.width = (int) (screenWidth * 0.9);

                // 设置对话框背景透明
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                // 设置对话框显示在屏幕底部
                window.setGravity(Gravity.BOTTOM);

                // 应用新的 LayoutParams 到窗口
                window.setAttributes(params);
            }
        }
    }
}
