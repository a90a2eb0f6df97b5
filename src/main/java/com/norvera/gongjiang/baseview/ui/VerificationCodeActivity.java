/*
 * Takes a six-character verification code for phone login and runs a resend countdown. initData
 * requests a code and starts the countdown when the phone number has 11 characters. The EditText
 * drives six display boxes through updateEditText and calls MainDataRepository.userLogin once six
 * or more characters are present. The login result in userLoginBeanData routes to UserTypeActivity
 * for 350, to MainActivity after saving the user for 200, and otherwise shows the server message
 * and an error tip. countDownRunnable, posted on handlerVerificationCode, updates the resend
 * button once a second and is removed in onDestroy.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.UserLoginBean;
import com.norvera.gongjiang.baseview.bean.VerifiCode;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.HashMap;

/**
 * 手机号码登录，填写验证码的界面---> Activity
 */
public class VerificationCodeActivity extends BaseActivity {

    /**
     * Extra keys shared by startActivity and initData.
     */
    public static String PHONE = "phone";

    public static String PHONE_FULL = "phone_full";

    /***用户手机号码***/
    private String phoneNumber = "";

    /***用户手机号码带地区码***/
    private String phoneNumberFull = "";

    /***提示 验证码已经发送至***/
    private TextView tvPhone;

    /***关闭，返回登录页面***/
    private ImageView ivLoginClose;

    /***重新获取验证码***/
    private TextView tvVerificationCode;

    /***验证码输入框***/
    private EditText etVerificationCode;

    /***验证码输入框 x位***/
    private TextView tv_code1;
    /**
     * One box per code character; only updateEditText writes to them.
     */
    private TextView tv_code2;
    private TextView tv_code3;
    private TextView tv_code4;
    private TextView tv_code5;
    private TextView tv_code6;

    /***验证码错误提示***/
    private TextView tvVerificationCodeTip;

    /**
     * Seconds left on the resend countdown. The runnable decrements before showing, so the first
     * tick shows 59s. The button re-enables when time reaches 0, and time is then reset to 60 for
     * the next round.
     */
    private int time = 60;

    /**
     * Built while the activity's fields are initialised on the main thread, so the posted runnable
     * may touch views directly.
     */
    private Handler handlerVerificationCode = new Handler();
    //用户登录
    private MutableLiveData<UserLoginBean> userLoginBeanData = new MutableLiveData<>();
    //获取验证码API返回
    private MutableLiveData<VerifiCode<String>> codeData = new MutableLiveData<>();

    /**
     * Each run reschedules itself after 1000 ms while time is above 0 and keeps the button
     * disabled, so taps cannot restart it mid-countdown. Starting from 60, runs 1 to 59 show 59s
     * down to 1s. The 60th run restores "重新获取", re-enables the button and stops posting.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time > 0) {
                tvVerificationCode.setTextColor(ContextCompat.getColor(VerificationCodeActivity.this, R.color.colorMainTextColor6));
                tvVerificationCode.setText("重新获取(" + time + "s)");
                tvVerificationCode.setEnabled(false);
                handlerVerificationCode.postDelayed(this, 1000); // 每秒调用一次
            } else {
                tvVerificationCode.setTextColor(ContextCompat.getColor(VerificationCodeActivity.this, R.color.colorMainTextColor5));
                tvVerificationCode.setText("重新获取");
                tvVerificationCode.setEnabled(true);
                time = 60;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_verification_code;
    }


    @Override
    protected void initView() {
        tvPhone = findViewById(R.id.tv_phone);
        ivLoginClose = findViewById(R.id.iv_login_close);
        ivLoginClose.setOnClickListener(v -> finish());
        tvVerificationCode = findViewById(R.id.tv_verification_code);
        tvVerificationCodeTip = findViewById(R.id.tv_verification_code_tip);
        tv_code1 = findViewById(R.id.tv_code_1);
        tv_code2 = findViewById(R.id.tv_code_2);
        tv_code3 = findViewById(R.id.tv_code_3);
        tv_code4 = findViewById(R.id.tv_code_4);
        tv_code5 = findViewById(R.id.tv_code_5);
        tv_code6 = findViewById(R.id.tv_code_6);
        //重新获取验证码
        tvVerificationCode.setOnClickListener(v -> {
            // Posting immediately shows 59s and disables the button at once; a new code is then
            // requested.
            handlerVerificationCode.post(countDownRunnable);
            getApiVerificationCode();
        });
        etVerificationCode = findViewById(R.id.et_verification_code);
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the full current text, so its length decides how many boxes get filled.
                int length = s.length();
                updateEditText(length, s);
                // Any edit hides an earlier error tip.
                tvVerificationCodeTip.setVisibility(View.GONE);
                // Every change that leaves six or more characters sends a request. It carries the
                // typed text as authCode, fixed type 2, a fixed loginType and an empty password.
                if (length >= 6) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phoneNumber", phoneNumber);
                    map.put("authCode", etVerificationCode.getText().toString());
                    map.put("type", 2);
                    map.put("loginType", "20");
                    map.put("passWd", "");
                    MainDataRepository.getInstance().userLogin(userLoginBeanData, map);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only reports whether the code was sent; the countdown runs either way.
        codeData.observe(this,code->{
            if(code.getCode()==200){
                ToastUtils.showShortOnUiThread(this,"验证码发送成功");
            }else {
                ToastUtils.showShortOnUiThread(this,"验证码发送失败");
            }
        });
        //用户登录
        userLoginBeanData.observe(this, userLoginBean -> {
            // Code 350 sends the user to pick a type and passes the typed code along so
            // UserTypeActivity can register with it. Code 200 saves the user with the local phone
            // number before opening MainActivity.
            if (userLoginBean.getCode() == 350) {
                UserTypeActivity.startActivity(this, phoneNumber, phoneNumberFull, etVerificationCode.getText().toString());
            } else if (userLoginBean.getCode() == 200) {
                AppApplication.getInstance().saveUserData(userLoginBean,phoneNumber);
                //登录成功，跳转主页面
                MainActivity.startActivity(this);
            } else {
                // Any other code logs it, toasts the server message and shows the error tip, which
                // stays visible until the next edit.
                LogUtil.INSTANCE.d("userLogin---onSuccess---code = " + userLoginBean.getCode());
                ToastUtils.showShortOnUiThread(this, userLoginBean.getMsg());
                tvVerificationCodeTip.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        // Uses tvPhone, so initView must have run before this. The code request and countdown
        // start only when phoneNumber has exactly 11 characters.
        phoneNumber = getIntent().getStringExtra(PHONE);
        phoneNumberFull = getIntent().getStringExtra(PHONE_FULL);
        // The prefix is fixed text, and phoneNumberFull is appended as given.
        tvPhone.setText("验证码已经发送至+86 " + phoneNumberFull);
        if (phoneNumber.length() == 11) {
            handlerVerificationCode.post(countDownRunnable);
            getApiVerificationCode();
        }

    }

    /**
     * Both phone forms travel as extras. phoneNumber is the form sent to the server, and
     * phoneNumberFull is only displayed and forwarded.
     */
    public static void startActivity(Activity activity, String phoneNumber, String phoneNumberFull) {
        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        intent.putExtra(VerificationCodeActivity.PHONE, phoneNumber);
        intent.putExtra(VerificationCodeActivity.PHONE_FULL, phoneNumberFull);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The result goes to codeData, whose observer in initView shows the success or failure toast.
     */
    public void getApiVerificationCode() {
        MainDataRepository.getInstance().getVerifiCode(codeData, phoneNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable cannot run against the views of a destroyed
        // activity.
        handlerVerificationCode.removeCallbacks(countDownRunnable);
    }

    /**
     * Copies the first length characters into the boxes and blanks the rest. For example "482"
     * gives 4, 8, 2 and three empty boxes. A length of 0 or above 6 falls to default and clears
     * all six.
     */
    private void updateEditText(int length, CharSequence s) {
        switch (length) {
            case 1:
                tv_code1.setText(String.valueOf(s.charAt(0)));
                tv_code2.setText("");
                tv_code3.setText("");
                tv_code4.setText("");
                tv_code5.setText("");
                tv_code6.setText("");
                break;
            case 2:
                tv_code1.setText(String.valueOf(s.charAt(0)));
                tv_code2.setText(String.valueOf(s.charAt(1)));
                tv_code3.setText("");
                tv_code4.setText("");
                tv_code5.setText("");
                tv_code6.setText("");
                break;
            case 3:
                tv_code1.setText(String.valueOf(s.charAt(0)));
                tv_code2.setText(String.valueOf(s.charAt(1)));
                tv_code3.setText(String.valueOf(s.charAt(2)));
                tv_code4.setText("");
                tv_code5.setText("");
                tv_code6.setText("");
                break;
            case 4:
                tv_code1.setText(String.valueOf(s.charAt(0)));
                tv_code2.setText(String.valueOf(s.charAt(1)));
                tv_code3.setText(String.valueOf(s.charAt(2)));
                tv_code4.setText(String.valueOf(s.charAt(3)));
                tv_code5.setText("");
                tv_code6.setText("");
                break;
            case 5:
                tv_code1.setText(String.valueOf(s.charAt(0)));
                tv_code2.setText(String.valueOf(s.charAt(1)));
                tv_code3.setText(String.valueOf(s.charAt(2)));
                tv_code4.setText(String.valueOf(s.charAt(3)));
                tv_code5.setText(String.valueOf(s.charAt(4)));
                tv_code6.setText("");
                break;
            case 6:
                tv_code1.setText(String.valueOf(s.charAt(0)));
                tv_code2.setText(String.valueOf(s.charAt(1)));
                tv_code3.setText(String.valueOf(s.charAt(2)));
                tv_code4.setText(String.valueOf(s.charAt(3)));
                tv_code5.setText(String.valueOf(s.charAt(4)));
                tv_code6.setText(String.valueOf(s.charAt(5)));
                break;
            default:
                tv_code1.setText("");
                tv_code2.setText("");
                tv_code3.setText("");
                tv_code4.setText("");
                tv_code5.setText("");
                tv_code6.setText("");
                break;
        }
    }
}
