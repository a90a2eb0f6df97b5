/*
 * Bottom sheet offering take photo, album or cancel; every choice dismisses the sheet, and the
 * first two report a code to the listener first.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.R;

public class SelectionBottomPhotoChooseDialog extends DialogFragment {
    private TextView takePhoto, Album, Cancel;

    /**
     * Receives 1 for take photo and 2 for album; cancel calls nothing.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int type);
    }

    /**
     * With no listener set, the photo and album choices only dismiss the sheet.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private OnItemSelectedListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_photo_choose_state, container, false);
        takePhoto = view.findViewById(R.id.tv_take_photo);
        Album = view.findViewById(R.id.tv_album);
        Cancel = view.findViewById(R.id.tv_cancel);

        takePhoto.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(1);
            }
            dismiss();
        });
        Album.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(2);
            }
            dismiss();
        });
        Cancel.setOnClickListener(v -> dismiss());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int height = ViewGroup.LayoutParams.WRAP_CONTENT; // 弹窗高度
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
                // This width on the attributes replaces the full width set just above once
                // setAttributes runs, so the sheet spans 90% of the screen, e.g. 972 px on a 1080
                // px wide display.
                params.width = DeviceUtil.getScreenWidth(getActivity()) * 90 / 100;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(params);
            }
        }
    }
}
