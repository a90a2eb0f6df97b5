/*
 * Shows a centred notice with a title and a body text, both read from the fragment arguments in
 * onCreate and set during onCreateView. The close icon and the confirm button both only dismiss
 * the dialog, so the caller receives no result either way. onStart sizes the window to 80% of the
 * screen width on a transparent background and centres it.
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

import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.databinding.FragmentEarnestWarnBinding;

/**
 * 保证金提示弹窗
 */
public class EarnestWarnFragment extends DialogFragment {
    private static final String ARG_TITLE = "param1";
    private static final String ARG_CONTENT = "param2";


    private FragmentEarnestWarnBinding binding;
    private String strTitle;
    private String strContent;


    /**
     * title and content fill the title and the body text. A missing argument leaves that field
     * null.
     */
    public static EarnestWarnFragment newInstance(String title, String content) {
        EarnestWarnFragment fragment = new EarnestWarnFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            strTitle = getArguments().getString(ARG_TITLE);
            strContent = getArguments().getString(ARG_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEarnestWarnBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A null title or content, as when no arguments were given, is shown by TextView as empty
        // text.
        binding.tvTitle.setText(strTitle);
        binding.tvContent.setText(strContent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The WRAP_CONTENT width set here is replaced by params.width below, because
                // setAttributes(params) is applied last.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                int screenWidth = DeviceUtil.getScreenWidth(getActivity());
                // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
                // 1080 * 80 / 100 = 864 px.
                params.width = screenWidth * 80 / 100;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                window.setAttributes(params);
            }
        }
    }

}
