/*
 * Runs the first step of a password reset. The user picks a craftsman type, types a phone number
 * that is reformatted into space-separated groups, and requests a verification code. A button
 * countdown blocks repeat requests until it ends. After the code is typed, the next button opens
 * SetPassWordActivity with the digits, the formatted number, the code and the type. The text
 * watchers write inputPhone, inputPhoneFull and inputVerificationCode, and the click handlers read
 * them. A Handler drives the countdown Runnable once per second, and the code request's result
 * comes back through codeData as a toast.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.VerifiCode;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSheet;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

public class ForgetActivity extends BaseActivity {
    /**
     * Intent extra keys: initData puts the PHONE_FULL value into the phone field and uses the
     * PHONE value as inputPhone when it is non-empty.
     */
    public static String PHONE = "phone";
    public static String PHONE_FULL = "phone_full";
    private RelativeLayout rlTypeC;
    private TextView tvTypeC;
    private TextView tvGetGorgeVerificationCode;//获取验证码按钮
    private EditText etForgetPasswordPhone;//输入手机号
    private EditText etGetForgetVerificationCode;//输入验证码
    private ImageView ivForgetPassword;//返回
    private ImageView ivForgetPhoneClear;//清除手机号
    private TextView tvForgetNext;//下一步

    private String phoneNumber = "";//传递过来的电话号码
    private String phoneNumberFull = "";
    private String inputPhone = "";//输入的电话号码
    private String inputPhoneFull = "";//输入包含空格的电话号码
    private String inputVerificationCode = "";//输入的验证码
    /**
     * Starts as the personal type, can be changed only through the bottom sheet, and is passed on
     * to SetPassWordActivity.
     */
    private int type = UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType();
    /**
     * Seconds left on the countdown; decremented before display, so the first label shown reads
     * 59, and reset to 60 when the countdown ends.
     */
    private int time = 60;
    private Handler handlerVerificationCode = new Handler();
    private MutableLiveData<VerifiCode<String>> codeData = new MutableLiveData<>();

    public static void startActivity(Activity activity, String phoneNumber, String phoneNumberFull) {
        Intent intent = new Intent(activity, ForgetActivity.class);
        intent.putExtra(PHONE, phoneNumber);
        intent.putExtra(PHONE_FULL, phoneNumberFull);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        tvTypeC = findViewById(R.id.tv_type_c);
        rlTypeC = findViewById(R.id.rl_type_c);
        // The sheet opens with the current type preselected; a selection matching neither known
        // type leaves both type and label unchanged.
        rlTypeC.setOnClickListener(v -> {
            SelectionBottomSheet bottomSheet = new SelectionBottomSheet(this, type);
            bottomSheet.setOnItemSelectedListener(selectedItem -> {
                if (selectedItem == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                    type = UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType();
                    tvTypeC.setText("个人工匠");
                } else  if (selectedItem == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                    tvTypeC.setText("企业工匠");
                    type = UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType();
                }
            });
            bottomSheet.show(getSupportFragmentManager(), "");
        });

        tvGetGorgeVerificationCode = findViewById(R.id.tv_get_forget_verification_code);
        tvGetGorgeVerificationCode.setOnClickListener(v -> {
            // inputPhone has spaces removed, so this needs exactly 11 digits; for example "138
            // 1234 5678" passes as "13812345678".
            if (inputPhone.length() != 11) {
                ToastUtils.showShortOnUiThread(this,"请输入正确手机号");
                return;
            }
            // post runs the countdown at once, disabling the button, and the request is sent
            // alongside without waiting for its result. A failed send therefore still leaves the
            // button blocked until the countdown ends.
            handlerVerificationCode.post(countDownRunnable);
            MainDataRepository.getInstance().getVerifiCode(codeData, inputPhone);
        });
        ivForgetPassword = findViewById(R.id.iv_forget_password);
        ivForgetPassword.setOnClickListener(v -> {
            finish();
        });
        ivForgetPhoneClear = findViewById(R.id.iv_forget_phone_clear);
        tvForgetNext = findViewById(R.id.tv_forget_next);
        // The code check comes before the phone check, so an empty code is reported even when the
        // number is also wrong.
        tvForgetNext.setOnClickListener(v -> {
            if (inputVerificationCode.length() == 0) {
                ToastUtils.showShortOnUiThread(this,"请输入验证码");
            } else if (inputPhone.length() != 11) {
                ToastUtils.showShortOnUiThread(this,"请输入正确手机号");
            } else {

                SetPassWordActivity.startActivity(this,inputPhone,inputPhoneFull,etGetForgetVerificationCode.getText().toString(), type);
            }
        });
        ivForgetPhoneClear = findViewById(R.id.iv_forget_phone_clear);
        // Setting empty text goes through the phone watcher, which hides this clear icon and
        // re-evaluates the next button.
        ivForgetPhoneClear.setOnClickListener(v -> {
            etForgetPasswordPhone.setText("");
        });
        // The field must be assigned before setetForgetPasswordPhone, which reads its hint and
        // attaches the watcher to it.
        etForgetPasswordPhone = findViewById(R.id.et_forget_password_phone);
        setetForgetPasswordPhone();
        etGetForgetVerificationCode = findViewById(R.id.et_get_forget_verification_code);
        setEditPassWord();
        // Any code other than 200, not just a network error, shows the failure toast.
        codeData.observe(this, tempData -> {
            if (tempData.getCode() == 200) {
                ToastUtils.showShortOnUiThread(this,"验证码发送成功");
                return;
            }
            ToastUtils.showShortOnUiThread(this,"验证码发送失败");
        });
    }

    public void setEditPassWord() {

        // The hint is drawn at 17 dp through the span while typed text uses 19 sp, so the empty
        // field shows a smaller hint.
        SpannableString spannableString = new SpannableString(etGetForgetVerificationCode.getHint());
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        etGetForgetVerificationCode.setHint(spannableString);
        etGetForgetVerificationCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
        etGetForgetVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the code and re-checks whether both fields are filled.
                inputVerificationCode = s.toString();
                loginEnbleToLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setetForgetPasswordPhone() {
        // 以下部分与前面的代码相同
        SpannableString spannableString = new SpannableString(etForgetPasswordPhone.getHint());
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        etForgetPasswordPhone.setHint(spannableString);
        etForgetPasswordPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
        etForgetPasswordPhone.addTextChangedListener(new PhoneNumberTextWatcher(etForgetPasswordPhone));
    }

    /**
     * Keeps the phone field in "3 4 4" digit groups separated by spaces. beforeTextChanged notes
     * when a single space is being deleted. onTextChanged updates the shared phone fields and
     * buttons, and afterTextChanged rebuilds the text and places the cursor.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {
        private EditText editText;
        private boolean isFormatting;
        private int deletingHyphen;
        private int hyphenStart;
        private boolean isDeletingHyphen;

        public PhoneNumberTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A deletion with no replacement that starts on a space counts as deleting a
            // separator; its position and length are kept for afterTextChanged.
            if (count > 0 && after == 0 && isHyphen(s, start)) {
                isDeletingHyphen = true;
                hyphenStart = start;
                deletingHyphen = count;
            } else {
                isDeletingHyphen = false;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // updateClearButtonVisibility first sets the next button from both fields being
            // non-empty. Lines below then override it by the phone digit count alone, so the last
            // word here is the 11-digit rule.
            if (s.length() > 0) {
                updateClearButtonVisibility(true);
            } else {
                updateClearButtonVisibility(false);
            }
            inputPhoneFull = s.toString();
            inputPhone = s.toString().replaceAll(" ", "");
            if (inputPhone.length() >= 11) {
                tvForgetNext.setEnabled(true);
                tvForgetNext.setBackgroundResource(R.drawable.login_button_selected);
            } else {
                tvForgetNext.setEnabled(false);
                tvForgetNext.setBackgroundResource(R.drawable.login_button_unselected);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Guards against re-entry while this method rewrites the text.
            if (isFormatting) {
                return;
            }

            isFormatting = true;
            String digitsOnly = s.toString().replaceAll(" ", "");
            int cursor = -1;
            // Worked example: "138 1234 5678" with the space at index 3 backspaced becomes
            // "1381234 5678", so hyphenStart is 3 and digitPos is 3-1=2. Removing digit 2 gives
            // "1312345678", which formats to "131 2345 678" with the cursor at 2, where the
            // removed digit was. The +1 terms skip each space that lies before the cursor.
            if (isDeletingHyphen && deletingHyphen == 1) {
                // Deleting a separator space deletes the digit before it.
                int digitPos = s.subSequence(0, hyphenStart).toString().replaceAll(" ", "").length() - 1;
                if (digitPos >= 0) {
                    digitsOnly = digitsOnly.substring(0, digitPos) + digitsOnly.substring(digitPos + 1);
                    cursor = digitPos + (digitPos > 3 ? 1 : 0) + (digitPos > 7 ? 1 : 0);
                }
            }
            StringBuilder formattedString = new StringBuilder();

            // A space is inserted before digit index 3 and before index 7, so "13812345678"
            // becomes "138 1234 5678"; digits past the eleventh get no further spaces.
            for (int i = 0; i < digitsOnly.length(); i++) {
                if (i == 3 || i == 7) {
                    formattedString.append(" ");
                }
                formattedString.append(digitsOnly.charAt(i));
            }

            // Removing the listener keeps setText from re-entering this watcher. onTextChanged is
            // then skipped, so the two shared phone fields are set by hand just below.
            editText.removeTextChangedListener(this);
            editText.setText(formattedString.toString());
            inputPhoneFull = formattedString.toString();
            inputPhone = digitsOnly;
            // The cursor lands at the end of the reformatted text, or where a deleted digit was.
            editText.setSelection(Math.min(cursor >= 0 ? cursor : formattedString.length(), editText.getText().length()));
            editText.addTextChangedListener(this);
            isFormatting = false;
        }

        private boolean isHyphen(CharSequence s, int position) {
            return position < s.length() && s.charAt(position) == ' ';
        }
    }

    /**
     * Re-checks the next button before toggling the clear icon; the caller may change the button
     * again right after.
     */
    private void updateClearButtonVisibility(boolean visible) {
        loginEnbleToLogin();
        if (visible) {
            // 显示清除按钮
            ivForgetPhoneClear.setVisibility(View.VISIBLE);
        } else {
            // 隐藏清除按钮
            ivForgetPhoneClear.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the raw field texts, spaces included, so any non-empty phone text counts here
     * regardless of its digit count.
     */
    private void loginEnbleToLogin() {
        if (etForgetPasswordPhone.getText().toString().length() > 0&&etGetForgetVerificationCode.getText().toString().length() > 0) {
            tvForgetNext.setEnabled(true);
            tvForgetNext.setBackgroundResource(R.drawable.login_button_selected);
        } else {
            tvForgetNext.setEnabled(false);
            tvForgetNext.setBackgroundResource(R.drawable.login_button_unselected);
        }
    }

    @Override
    protected void initData() {
        phoneNumber = getIntent().getStringExtra(PHONE);
        phoneNumberFull = getIntent().getStringExtra(PHONE_FULL);
        // The formatted number fills the field, while inputPhone is taken from the digits-only
        // extra only when that extra is non-empty.
        etForgetPasswordPhone.setText(phoneNumberFull);
        if (!TextUtils.isEmpty(phoneNumber)) {//自动填充手机号
            inputPhone = phoneNumber;
        }
        // With a passed number of 11 or more characters, the code is sent and the countdown starts
        // on entry.
        if (phoneNumber != null && phoneNumber.length() >= 11) {
            handlerVerificationCode.post(countDownRunnable);
            MainDataRepository.getInstance().getVerifiCode(codeData, inputPhone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops a countdown step from running against this screen after
        // it is destroyed.
        handlerVerificationCode.removeCallbacks(countDownRunnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each run takes one second off and, while time stays above zero, shows it on the disabled
     * button and schedules itself 1000 ms later. From 60 that gives labels 59 down to 1. The run
     * that reaches 0 restores the colour and text, re-enables the button and resets time to 60 for
     * the next request.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time > 0) {
                tvGetGorgeVerificationCode.setTextColor(ContextCompat.getColor(ForgetActivity.this, R.color.colorMainTextColor6));
                tvGetGorgeVerificationCode.setText("重新获取" + "(" + time + "s" + ")");
                tvGetGorgeVerificationCode.setEnabled(false);
                handlerVerificationCode.postDelayed(this, 1000);
            } else {
                tvGetGorgeVerificationCode.setTextColor(ContextCompat.getColor(ForgetActivity.this, R.color.colorMainTextColor5));
                tvGetGorgeVerificationCode.setText("重新获取");
                tvGetGorgeVerificationCode.setEnabled(true);
                time = 60;
            }
        }
    };

}
