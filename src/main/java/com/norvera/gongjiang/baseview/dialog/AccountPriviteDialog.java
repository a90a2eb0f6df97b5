/*
 * Shows an account dialog whose finish button passes the checkData LiveData to
 * MainDataRepository.getAccountInfoBean, and this fragment observes that LiveData. The observer
 * reacts to each AccountInfoBean it receives by closing the dialog and, for a 200 code, passing
 * the bean to the listener. onStart then sizes the window to a fixed aspect ratio with rounded
 * corners.
 */
package com.norvera.gongjiang.baseview.dialog;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.basehybird.DeviceUtil;
import com.norvera.gongjiang.baseutil.StatusBarUtil;
import com.norvera.gongjiang.baseview.bean.AccountInfoBean;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

/**
 * Asks the repository for account info and hands the result to the listener. The listener is
 * supplied at construction; the no-argument constructor exists for framework re-creation.
 */
public class AccountPriviteDialog extends DialogFragment {
    /**
     * Public, and created per dialog instance; it is handed to the repository on each finish click
     * and observed below with this fragment as lifecycle owner.
     */
    public MutableLiveData<AccountInfoBean> checkData = new MutableLiveData<>();
    private OnItemSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View content = inflater.inflate(R.layout.account_private, null);
        content.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        content.findViewById(R.id.tv_finish).setOnClickListener(view -> {
            MainDataRepository.getInstance().getAccountInfoBean(checkData);
        });
        // With code 200, the outcome is the same whether or not yslgRealName equals "1": dismiss,
        // then notify the listener. Any other code only dismisses. With no listener, as after the
        // no-argument constructor, nothing happens and the dialog stays open.
        checkData.observe(this, accountInfoBean -> {
            if (accountInfoBean.code == 200) {
                if (!TextUtils.isEmpty(accountInfoBean.yslgRealName) && TextUtils.equals(accountInfoBean.yslgRealName, "1")) {
                    if (listener != null) {
                        dismiss();
                        listener.onItemSelected(accountInfoBean);
                    }
                } else {
                    if (listener != null) {
                        dismiss();
                        listener.onItemSelected(accountInfoBean);
                    }
                }
            } else {
                if (listener != null) {
                    dismiss();
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(content);
        return builder.create();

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
                // Integer math multiplies before dividing: a 1080 px screen gives 1080 * 80 / 100
                // = 864 px.
                layoutParams.width = DeviceUtil.getScreenWidth(getActivity()) * 80 / 100;
                // Height keeps a 517:311 ratio to the width, truncated: 864 * 517 / 311 = 1436 px.
                // These explicit sizes replace the wrap-content values once setAttributes runs.
                layoutParams.height = layoutParams.width * 517 / 311;
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(StatusBarUtil.dpToPx(12)); // 设置圆角半径
                window.setBackgroundDrawable(gd);
                window.setAttributes(layoutParams);
            }
        }
    }

    public AccountPriviteDialog() {
    }

    public AccountPriviteDialog(OnItemSelectedListener listener) {
        this.listener = listener;

    }

    public interface OnItemSelectedListener {
        void onItemSelected(AccountInfoBean check);
    }


}
