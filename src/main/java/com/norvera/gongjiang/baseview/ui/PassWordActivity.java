/*
 * Password login screen. PhoneNumberTextWatcher formats the phone field as groups of 3-4-4 digits
 * and keeps inputPhone (digits only) and inputPhoneFull (with spaces) in step with it, while the
 * password watcher keeps inputPassWord. Both watchers go through the clear-button helpers, which
 * also re-run loginEnbleToLogin to enable or disable the login button. A login click validates the
 * input and hands the parameters and userLoginBeanData to the repository. The observer registered
 * in initView then either saves the user and opens MainActivity or shows an error and swaps the
 * forgot-password link for the verification-code tip. initData pre-fills the phone field from the
 * Intent, and that setText runs the formatter.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.UserLoginBean;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.HashMap;

public class PassWordActivity extends BaseActivity {
    /**
     * Extra keys for the digits-only and the space-formatted phone number; the same pair is
     * forwarded to ForgetActivity and LoginActivity.
     */
    public static String PHONE = "phone";
    public static String PHONE_FULL = "phone_full";

    private TextView tvForgetPassword;
    private ImageView ivPassWordLoginClose;
    private TextView tvVerificationLogin;
    private TextView tvVerificationCodeTip;
    private ImageView ivPassWordLoginYsxy;

    private TextView tvPassWordLogin;

    private ImageView ivPhoneClear;
    private ImageView ivPassWordClear;

    private EditText editPasswordPhone;
    private EditText editPassword;
    private ImageView ivPasswordEye;
    private TextView tvAgreement;
    private String phoneNumber = "";
    private String phoneNumberFull = "";
    /**
     * Written by the text watchers and read by the click handlers, so they always reflect the
     * current field contents.
     */
    private String inputPhone = "";
    private String inputPhoneFull = "";
    private String inputPassWord = "";
    /**
     * Tracks the eye toggle; the field starts masked, which matches the initial false.
     */
    boolean isPasswordVisible = false;

    /**
     * Result channel for login: the repository call receives it and the observer in initView
     * reacts to each posted value.
     */
    private MutableLiveData<UserLoginBean> userLoginBeanData = new MutableLiveData<>();

    public static void startActivity(Activity activity,String phone,String phnoeFull){
        Intent intent = new Intent(activity, PassWordActivity.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(PHONE_FULL, phnoeFull);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pass_word;
    }

    @Override
    protected void initView() {

        tvForgetPassword = findViewById(R.id.tv_forget_password);
        tvForgetPassword.setOnClickListener(view -> {
            // Forwards the number typed so far so the next screen can be pre-filled.
            ForgetActivity.startActivity(this, inputPhone, inputPhoneFull);
        });

        ivPassWordLoginClose = findViewById(R.id.iv_password_login_close);
        ivPassWordLoginClose.setOnClickListener(view -> {
            finish();
        });

        tvVerificationLogin = findViewById(R.id.tv_verification_login);
        tvVerificationCodeTip = findViewById(R.id.tv_verification_code_tip);

        tvVerificationLogin.setOnClickListener(view -> {
            LoginActivity.startActivity(this, inputPhone, inputPhoneFull);
        });

        ivPassWordLoginYsxy = findViewById(R.id.iv_password_login_ysxy);
        // The icon's selected state acts as the agreement checkbox; the login click refuses to
        // continue while it is unselected.
        ivPassWordLoginYsxy.setOnClickListener(view -> {
            if (!ivPassWordLoginYsxy.isSelected()){
                ivPassWordLoginYsxy.setSelected(true);
            } else {
                ivPassWordLoginYsxy.setSelected(false);
            }
        });

        tvPassWordLogin = findViewById(R.id.tv_password_login);
        tvPassWordLogin.setOnClickListener(view -> {
            // Checks run in order: password, phone, agreement; the first failure shows a toast and
            // stops. The phone check counts digits with spaces removed, so "138 0013 8000" passes
            // as 11 digits.
            if (inputPassWord.length() == 0){
                ToastUtils.showShortOnUiThread(this, "请输入密码");
                return;
            } else if (inputPhone.length() != 11){
                ToastUtils.showShortOnUiThread(this, "请输入正确手机号");
                return;
            } else if (!ivPassWordLoginYsxy.isSelected()) {
                ToastUtils.showShortOnUiThread(this, "请先同意勾选隐私协议");
                return;
            }

            // A password login sends an empty authCode and fixed type and loginType values, and
            // reads the password from the field at click time.
            HashMap<String, Object> params = new HashMap<>();
            params.put("phoneNumber", inputPhone);
            params.put("authCode", "");
            params.put("type", 2);
            params.put("loginType", "10");
            params.put("passWd", editPassword.getText().toString());
            MainDataRepository.getInstance().userLogin(userLoginBeanData, params);
        });


        ivPhoneClear = findViewById(R.id.iv_phone_clear);
        ivPhoneClear.setOnClickListener(view -> {
            // Clearing through setText also fires the phone watcher, which empties inputPhone,
            // hides this button and disables login.
            editPasswordPhone.setText("");
        });

        ivPassWordClear = findViewById(R.id.iv_password_clear);
        ivPassWordClear.setOnClickListener(view -> {
            editPassword.setText("");
        });

        editPasswordPhone = findViewById(R.id.et_password_phone);
        // Must follow the findViewById above, because it reads the field's hint and attaches the
        // formatting watcher.
        setEditPassWordPhone();

        editPassword = findViewById(R.id.et_password);
        // Starts masked; the eye button switches between the password and visible-password
        // variations.
        editPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setEditPassWord();

        ivPasswordEye = findViewById(R.id.iv_password_eye);
        ivPasswordEye.setOnClickListener(view -> {
            if (isPasswordVisible) {
                // 隐藏密码
                editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isPasswordVisible = false;
            } else {
                // 显示密码
                editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                isPasswordVisible = true;
            }
        });

        tvAgreement = findViewById(R.id.tv_password_login_privacy_agreement);
        setYsxy();

        // When login fails, the forgot-password link is hidden and the verification-code tip is
        // shown; editing the password reverses this in setEditPassWord.
        userLoginBeanData.observe(this, userLoginBean -> {
            int code = userLoginBean.getCode();
            if (code == 200) {
                AppApplication.getInstance().saveUserData(userLoginBean, inputPhone);
                MainActivity.startActivity(this);
            } else {
                LogUtil.INSTANCE.d("userLogin---onSuccess---code = " + code);
                ToastUtils.showShortOnUiThread(PassWordActivity.this, "登录错误，请稍后重试");
                tvForgetPassword.setVisibility(View.GONE);
                tvVerificationCodeTip.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setEditPassWordPhone(){
        // The hint is shrunk to 17dip by a span, so an empty field shows smaller hint text than
        // the 19sp typed text set below.
        SpannableString hint = new SpannableString(editPasswordPhone.getHint());
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(17, true);//第二个参数boolean dip，如果为true，表示前面的字体
        //大小单位为dip，否则为像素。
        hint.setSpan(ass, 0, hint.length(), 33);

        editPasswordPhone.setHint(hint);
        editPasswordPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        editPasswordPhone.addTextChangedListener(new PhoneNumberTextWatcher(editPasswordPhone));
    }

    public void setEditPassWord(){
        SpannableString hint = new SpannableString(editPassword.getHint());
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(17, true);//第二个参数boolean dip，如果为true，表示前面的字体
        //大小单位为dip，否则为像素，同上。
        hint.setSpan(ass, 0, hint.length(), 33);

        editPassword.setHint(hint);
        editPassword.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length check goes through updatePassWordClearButtonVisibility, which also
                // re-evaluates the login button.
                inputPassWord = charSequence.toString();
                if(charSequence.length() > 0){
                    // 显示清除按钮
                    updatePassWordClearButtonVisibility(true);
                } else {
                    // 隐藏清除按钮
                    updatePassWordClearButtonVisibility(false);
                }
                // Any password edit restores the forgot-password link and hides the tip shown
                // after a failed login.
                tvForgetPassword.setVisibility(View.VISIBLE);
                tvVerificationCodeTip.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Inserts a space after the 3rd and 7th digits while typing. A backspace over a space also
     * removes the digit in front of it, so the user never has to delete a separator on its own.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {
        private EditText editText;
        /**
         * Re-entry guard for afterTextChanged while it rewrites the text.
         */
        private boolean isFormatting;
        /**
         * Set by beforeTextChanged when the pending edit deletes a space; hyphenStart holds its
         * position and deletingHyphen the number of deleted characters.
         */
        private boolean isDeletingHyphen;
        private int hyphenStart;
        private int deletingHyphen;

        public PhoneNumberTextWatcher(EditText editText){
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after){
            // 记录是否删除了分隔空格
            if(count > 0 && after == 0 && isHyphen(s, start)){
                isDeletingHyphen = true;
                hyphenStart = start;
                deletingHyphen = count;
            } else {
                isDeletingHyphen = false;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            if(s.length() > 0){
                // 显示清除按钮
                updateClearButtonVisibility(true);
            } else {
                // 隐藏清除按钮
                updateClearButtonVisibility(false);
            }
            // These values are provisional, because afterTextChanged runs next and overwrites both
            // with the reformatted text.
            inputPhoneFull = s.toString();
            inputPhone = s.toString().replaceAll(" ", "");
        }

        @Override
        public void afterTextChanged(Editable s){
            if(isFormatting){
                return;
            }
            isFormatting = true;
            // 移除所有空格
            String original = s.toString().replaceAll(" ", "");
            int cursor = -1;
            if(isDeletingHyphen && deletingHyphen == 1){
                // 删除分隔空格时，同时删除其前面的数字
                int digitPos = s.subSequence(0, hyphenStart).toString().replaceAll(" ", "").length() - 1;
                if(digitPos >= 0){
                    original = original.substring(0, digitPos) + original.substring(digitPos + 1);
                    cursor = digitPos + (digitPos > 3 ? 1 : 0) + (digitPos > 7 ? 1 : 0);
                }
            }
            StringBuilder formatted = new StringBuilder();
            for(int i = 0; i < original.length(); i++){
                // "13800138000" becomes "138 0013 8000"; digits beyond the 11th get no further
                // spaces.
                if(i == 3 || i == 7){
                    formatted.append(" ");
                }
                formatted.append(original.charAt(i));
            }

            // 设置格式化后的文本
            editText.removeTextChangedListener(this);
            editText.setText(formatted.toString());
            inputPhoneFull = formatted.toString();
            inputPhone = original;
            // 调整光标位置
            editText.setSelection(Math.min(cursor >= 0 ? cursor : formatted.length(), editText.getText().length()));
            editText.addTextChangedListener(this);
            isFormatting = false;
        }

        /**
         * Checks the text before the change, with a bounds check so a position at the end returns
         * false.
         */
        private boolean isHyphen(CharSequence s, int pos){
            return pos < s.length() && s.charAt(pos) == ' ';
        }
    }

    /**
     * Makes the first and the last 《…》 titles in the agreement text clickable, each opening its
     * own web page through JumpWebUtils. The string resource must contain both brackets, since the
     * span ranges come from indexOf and lastIndexOf.
     */
    public void setYsxy(){
        String text = getString(R.string.login_privacy_agreement);
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan11 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                JumpWebUtils.jumpWeb(PassWordActivity.this, "https://www.company.example/about/aboutus-45");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PassWordActivity.this, R.color.colorMainBgColor1));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan22 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                JumpWebUtils.jumpWeb(PassWordActivity.this, "https://www.company.example/about/aboutus-44");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PassWordActivity.this, R.color.colorMainBgColor1));
                ds.setUnderlineText(false);
            }
        };

        int startIndex1 = text.indexOf("《");
        int endIndex1 = text.indexOf("》") + 1;
        int startIndex2 = text.lastIndexOf("《");
        int endIndex2 = text.lastIndexOf("》") + 1;

        spannableString.setSpan(clickableSpan11, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan22, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAgreement.setText(spannableString);
        // LinkMovementMethod is needed for the spans to receive taps; the transparent highlight
        // hides the press background.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * Both clear-button helpers re-evaluate the login button first, so it tracks every edit to
     * either field.
     */
    private void updateClearButtonVisibility(boolean isVisible) {
        loginEnbleToLogin();
        if(isVisible){
            ivPhoneClear.setVisibility(View.VISIBLE);
        } else {
            ivPhoneClear.setVisibility(View.GONE);
        }
    }

    private void updatePassWordClearButtonVisibility(boolean isVisible) {
        loginEnbleToLogin();
        if(isVisible){
            ivPassWordClear.setVisibility(View.VISIBLE);
        } else {
            ivPassWordClear.setVisibility(View.GONE);
        }
    }

    /**
     * Enabled as soon as both fields hold any text, phone spaces included; the 11-digit rule is
     * only enforced on click.
     */
    private void loginEnbleToLogin(){
        String phoneNumberStr = editPasswordPhone.getText().toString();
        String passWordStr = editPassword.getText().toString();
        if(phoneNumberStr.length() > 0 && passWordStr.length() > 0){
            tvPassWordLogin.setEnabled(true);
            tvPassWordLogin.setBackgroundResource(R.drawable.login_button_selected);
        } else {
            tvPassWordLogin.setEnabled(false);
            tvPassWordLogin.setBackgroundResource(R.drawable.login_button_unselected);
        }
    }

    @Override
    protected void initData() {
        // Relies on initView having bound editPasswordPhone. The setText below runs the formatter,
        // which resets inputPhone from the formatted extra, so the assignment at the next check
        // only matters if that watcher leaves it unchanged.
        phoneNumber = getIntent().getStringExtra(PHONE);
        phoneNumberFull = getIntent().getStringExtra(PHONE_FULL);
        if (!TextUtils.isEmpty(phoneNumber)){
            inputPhone = phoneNumber;
        }
        editPasswordPhone.setText(phoneNumberFull);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
