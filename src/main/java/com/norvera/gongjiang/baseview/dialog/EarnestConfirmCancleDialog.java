/*
 * Shows a title, an optional message and confirm, cancel and close buttons. newInstance stores the
 * title and content under ARG_TITLE and ARG_CONTENT, onCreate reads them back, and initView binds
 * the text and wires the clicks once the binding is inflated. Confirm only notifies the listener,
 * while cancel and close only dismiss, so the caller decides when a confirmed dialog goes away.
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
import com.evlavel.gongjiang.databinding.FragmentEarnestConfirmCancleDialogBinding;

public class EarnestConfirmCancleDialog extends DialogFragment {

    private static final String ARG_TITLE = "param1";
    private static final String ARG_CONTENT = "param2";
    private String title;
    private String content;
    private FragmentEarnestConfirmCancleDialogBinding binding;
    private MyDialogListener listener;

    public EarnestConfirmCancleDialog() {
    }

    /**
     * Passing null content hides the message view instead of showing empty text.
     */
    public static EarnestConfirmCancleDialog newInstance(String title, String content) {
        EarnestConfirmCancleDialog fragment = new EarnestConfirmCancleDialog();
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
            title = getArguments().getString(ARG_TITLE);
            content = getArguments().getString(ARG_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEarnestConfirmCancleDialogBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvTitle.setText(title);
        // A null content removes the message view with GONE, so it takes no space; an empty string
        // still shows the view.
        if (content != null) {
            binding.tvContent.setText(content);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            // The dialog stays open after confirming, so the caller must dismiss it if it should
            // close. Without a listener the button does nothing.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSureButtonClick();
                }
            }
        });
        // Cancel behaves exactly like the close icon and never notifies the listener.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Set layout parameters for dialog Window
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Width is 80% of the screen width, 864 px on a 1080 px screen.
                layoutParams.width = DeviceUtil.getScreenWidth(getActivity()) * 80 / 100;
                // Set background transparency for dialog
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Set the position of dialog inside the window
                window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                window.setAttributes(layoutParams);
            }
        }
    }

    public interface MyDialogListener {
        void onSureButtonClick();
    }

    /**
     * The listener lives only in this field, not in the arguments, so a fragment re-created by the
     * framework has none until this is called again.
     */
    public void setListener(MyDialogListener listener) {
        this.listener = listener;
    }

}
