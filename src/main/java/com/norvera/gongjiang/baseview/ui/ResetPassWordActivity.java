/*
 * Resets the password of the phone number stored in AppApplication.LoginPhone. The user requests
 * an SMS code, enters it and types the new password twice. A button click sends the request to
 * MainDataRepository, and the result comes back through a LiveData observer that shows a toast and
 * closes the screen on code 200. A Handler-driven countdown disables the code button while a code
 * is pending, and onDestroy removes that callback.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.UseSetPassWordBean;
import com.norvera.gongjiang.baseview.bean.VerifiCode;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.HashMap;

public class ResetPassWordActivity extends BaseActivity {

    private TextView tvSetPassword;
    private EditText et_new_password;
    private EditText et_again_password;
    private ImageView ivSetPassWordTip1;
    private ImageView ivSetPassWordTip2;
    private EditText et_verification_code;
    private TextView tvSetPassWordTip1;
    private TextView tvSetPassWordTip2;
    private TextView tv_verification_code;

    /**
     * Seconds left on the countdown; countDownRunnable decrements it before showing it and sets it
     * back to 30 when the countdown ends.
     */
    private int time = 30;//计时器，默认30秒
    /**
     * Created on the main thread, so the countdown updates the button on the UI thread.
     */
    private Handler handlerVerificationCode = new Handler();

    private ImageView iv_back;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ResetPassWordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    protected void initView() {
        tvSetPassword = findViewById(R.id.tv_set_password);
        et_new_password = findViewById(R.id.et_new_password);
        et_again_password = findViewById(R.id.et_again_password);
        ivSetPassWordTip1 = findViewById(R.id.iv_set_password_tip1);
        ivSetPassWordTip2 = findViewById(R.id.iv_set_password_tip2);
        et_verification_code = findViewById(R.id.et_verification_code);
        tvSetPassWordTip1 = findViewById(R.id.tv_set_password_tip1);
        tvSetPassWordTip2 = findViewById(R.id.tv_set_password_tip2);
        tv_verification_code = findViewById(R.id.tv_verification_code);
        // One click does two things: it starts the countdown, whose first tick runs at once and
        // disables the button, and it sends the code request for LoginPhone, whose result goes to
        // codeData.
        tv_verification_code.setOnClickListener(v -> {
            //开始倒计时
            handlerVerificationCode.post(countDownRunnable);
            //获取验证码
            MainDataRepository.getInstance().getVerifiCode(codeData, AppApplication.LoginPhone);
        });

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        // Validates the two password fields, resets the tip style and sends phone number, code,
        // type and both passwords in one map.
        tvSetPassword.setOnClickListener(v -> {
            // Each field must have at least 8 characters; the first short field turns both tips to
            // the error style and stops the submit. Only length is checked here, and both entries
            // go to the server.
            if (et_new_password.getText().toString().length() < 8) {
                setTipBg(true);
                return;
            }

            if (et_again_password.getText().toString().length() < 8) {
                setTipBg(true);
                return;
            }

            // Once both fields pass, the tips go back to the normal style before the request is
            // sent.
            setTipBg(false);

            //实现修改密码
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("phoneNumber", AppApplication.LoginPhone);
            hashMap.put("authCode", et_verification_code.getText().toString());

            // The "type" key is added only when a login bean exists; otherwise the map has no type
            // entry.
            if (AppApplication.userLoginBean != null) {
                hashMap.put("type", AppApplication.userLoginBean.getType());
            }
            hashMap.put("passWd", et_new_password.getText().toString());
            hashMap.put("againPassWd", et_again_password.getText().toString());
            MainDataRepository.getInstance().userSetPassWord(userSetPassWordBeanData, hashMap);


        });

        // Both fields are masked password input.
        et_new_password.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_again_password.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);


        // Code 200 shows a success toast and closes the screen; any other code logs it and shows
        // the server message.
        userSetPassWordBeanData.observe(this, loginBean -> {
            if (loginBean.getCode() == 200) {
                ToastUtils.showShortOnUiThread(ResetPassWordActivity.this, "重置成功");
                finish();
            } else {
                LogUtil.INSTANCE.d("userLogin---onSuccess---code = " + loginBean.getCode());

                ToastUtils.showShortOnUiThread(ResetPassWordActivity.this, loginBean.getMsg());

            }
        });

        // Only reports whether the code was sent; the countdown already started when the button
        // was clicked.
        codeData.observe(this, verifiCodeVerifiCode -> {
            if (verifiCodeVerifiCode.getCode() == 200) {
                ToastUtils.showShortOnUiThread(ResetPassWordActivity.this, "验证码发送成功");
            } else {
                ToastUtils.showShortOnUiThread(ResetPassWordActivity.this, "验证码发送失败");
            }
        });


    }

    /**
     * true shows the error color and icon on both tips; false puts the normal color and icon back.
     */
    private void setTipBg(boolean isShow) {

        if (isShow) {
            tvSetPassWordTip1.setTextColor(getColor(R.color.colorMainBgColor5));
            tvSetPassWordTip2.setTextColor(getColor(R.color.colorMainBgColor5));

            ivSetPassWordTip1.setBackgroundResource(R.mipmap.icon_code_error_h);
            ivSetPassWordTip2.setBackgroundResource(R.mipmap.icon_code_error_h);
        } else {
            tvSetPassWordTip1.setTextColor(getColor(R.color.colorMainTextColor6));
            tvSetPassWordTip2.setTextColor(getColor(R.color.colorMainTextColor6));

            ivSetPassWordTip1.setBackgroundResource(R.mipmap.icon_code_error_s);
            ivSetPassWordTip2.setBackgroundResource(R.mipmap.icon_code_error_s);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the countdown from touching the views after the activity
        // is gone.
        handlerVerificationCode.removeCallbacks(countDownRunnable);
        super.onDestroy();
    }

    // 计时器逻辑
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrementing before the check means the first tick shows 29. The button stays
            // disabled for 29 ticks, one second apart, and the tick that reaches 0 enables it
            // again.
            time--;
            if (time > 0) {
                tv_verification_code.setText(time + "秒后重试");
                tv_verification_code.setEnabled(false); // 禁用按钮
                handlerVerificationCode.postDelayed(this, 1000); // 1秒后继续执行
            } else {
                tv_verification_code.setText("重新获取");
                tv_verification_code.setEnabled(true); // 重新启用按钮
                // Resetting here means the next click starts again from 30, so it shows 29 first.
                time = 30; // 重置时间
            }
        }
    };

    /**
     * Holders written by MainDataRepository and observed in initView.
     */
    private MutableLiveData<VerifiCode<String>> codeData = new MutableLiveData<>();
    private MutableLiveData<UseSetPassWordBean> userSetPassWordBeanData = new MutableLiveData<>();
}
