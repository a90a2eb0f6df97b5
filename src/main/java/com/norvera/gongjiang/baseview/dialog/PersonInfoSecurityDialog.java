/*
 * Shows a centered confirmation dialog with a title, body text, two text buttons and a close icon.
 * The four strings go into the fragment arguments in newInstance and are read back in onCreate.
 * initView then pushes them into the binding, so they survive the framework recreating the
 * fragment. The two text buttons only forward taps to the listener and leave closing to it, while
 * the close icon dismisses directly. onStart sizes the window to 80 percent of the screen width on
 * a transparent background.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.evlavel.gongjiang.databinding.FragmentPersonInfoSecrityBinding;

public class PersonInfoSecurityDialog extends DialogFragment {

    // 定义传递参数的键
    private static final String ARG_TITLE = "param1";
    private static final String ARG_CONTENT = "param2";
    private static final String ARG_BTN1 = "param3";
    private static final String ARG_BTN2 = "param4";

    /**
     * Set in onCreateView, and initView and every click handler read it, so initView must only run
     * after inflation.
     */
    private FragmentPersonInfoSecrityBinding binding;

    private String strTitle, strContent,strBtn1Text, strBtn2Text;
    /**
     * Not kept in the arguments, so unlike the four strings it is lost when the framework
     * recreates the fragment.
     */
    private MyDialogListener listener;

    // 创建带标题、内容和按钮文字参数的实例
    public static PersonInfoSecurityDialog newInstance(String title, String content, String btn1,String btn2) {
        PersonInfoSecurityDialog fragment = new PersonInfoSecurityDialog();
        // A null argument is stored as null and later shows as empty text in its view.
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_BTN1, btn1);
        args.putString(ARG_BTN2, btn2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance; the strings
        // then stay null and the views show no text.
        if (getArguments() != null) {
            strTitle = getArguments().getString(ARG_TITLE);
            strContent = getArguments().getString(ARG_CONTENT);
            strBtn1Text = getArguments().getString(ARG_BTN1);
            strBtn2Text = getArguments().getString(ARG_BTN2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and without the container; the dialog window
        // hosts the returned root.
        binding = FragmentPersonInfoSecrityBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvTitle.setText(strTitle);
        binding.tvContent.setText(strContent);
        binding.tvSure.setText(strBtn1Text);
        binding.tvCancle.setText(strBtn2Text);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSureButtonClick();
                }
            }
        });
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancleButtonClick();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Multiplying before dividing keeps integer precision: a screen width of 1080
                // gives 1080 * 80 / 100 = 864.
                int width = DeviceUtil.getScreenWidth(getActivity()) * 80 / 100; // 计算80%的屏幕宽度
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The transparent window background lets the layout's own shape show instead of
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    // 设置监听器的方法
    public void setListener(MyDialogListener listener) {
        // Must be set before the user can tap a button, because both button handlers do nothing
        // without it.
        this.listener = listener;
    }


        /**
         * Callbacks for the two text buttons; neither closes the dialog, so an implementation that
         * wants it closed calls dismiss itself.
         */
        public interface MyDialogListener {
        void onSureButtonClick();

        void onCancleButtonClick();
    }
}
