/*
 * Lets the user enter a mobile number and choose password login or verification-code login, with a
 * privacy-agreement checkbox that must be ticked before a code is requested.
 * PhoneNumberTextWatcher formats the number in groups of 3, 4 and 4 digits. It keeps two shared
 * fields current: inputPhoneFull, the text as shown, and inputPhone, the digits alone. The buttons
 * read these fields when starting PassWordActivity or VerificationCodeActivity, and initData fills
 * the field from the numbers passed to startActivity.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.evlavel.gongjiang.R;

public class LoginActivity extends BaseActivity {
    /**
     * Intent extra keys: PHONE carries the number without spaces and PHONE_FULL the spaced form
     * shown in the field.
     */
    public static String PHONE = "phone";
    public static String PHONE_FULL = "phone_full";
    private EditText etPhone;
    private TextView tvLoginPassword;
    private TextView tvGetVerificationCode;
    private ImageView ivLoginYsxy;
    private ImageView ivPhoneClear;
    private TextView tvAgreement;
    private String phoneNumber="";
    private String phoneNumberFull="";
    /**
     * The checkbox state, toggled only by tapping ivLoginYsxy, which swaps its icon to match.
     */
    private boolean loginYsxyChecked=false;

    /**
     * The digits-only and as-shown copies of the current input, written by the text watcher and
     * read by the buttons.
     */
    private String inputPhone="";
    private String inputPhoneFull="";

    public static void startActivity(Activity baseActivity, String phone, String phoneNumberFull) {
        Intent intent = new Intent(baseActivity, LoginActivity.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(PHONE_FULL, phoneNumberFull);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImageView ivLoginClose = findViewById(R.id.iv_login_close);
        ivLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etPhone = findViewById(R.id.et_phone);
        setEtPhone();

        tvLoginPassword = findViewById(R.id.tv_login_password);
        tvLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password login passes whatever has been typed, without checking its length.
                PassWordActivity.startActivity(LoginActivity.this,inputPhone,inputPhoneFull);
            }
        });
        tvGetVerificationCode = findViewById(R.id.tv_get_verification_code);
        tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly 11 digits are required here, while the watcher enables the button at 11
                // or more, so any other count is still rejected.
                if(inputPhone.length()!=11){
                    ToastUtils.showShortOnUiThread(LoginActivity.this,"请输入正确手机号");
                    return;
                }
                if(loginYsxyChecked){
                    VerificationCodeActivity.startActivity(LoginActivity.this,inputPhone,inputPhoneFull);
                }else{
                    ToastUtils.showShortOnUiThread(LoginActivity.this,"请先同意勾选隐私协议");
                }

            }
        });
        ivLoginYsxy = findViewById(R.id.iv_login_ysxy);
        ivLoginYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!loginYsxyChecked){
                    loginYsxyChecked=true;
                    ivLoginYsxy.setBackgroundResource(R.mipmap.icon_login_ys_check);
                }else{
                    loginYsxyChecked=false;
                    ivLoginYsxy.setBackgroundResource(R.mipmap.icon_login_ys_uncheck);
                }
            }
        });
        ivPhoneClear = findViewById(R.id.iv_phone_clear);
        ivPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also runs through the watcher, which clears inputPhone and
                // disables the code button.
                etPhone.setText("");
                // 隐藏"x"
                ivPhoneClear.setVisibility(View.GONE);
            }
        });

        tvAgreement = findViewById(R.id.tv_login_privacy_agreement);
        setYsxy();
    }

    public void setEtPhone() {
        // 设置提示文字的大小
        SpannableString spannableString = new SpannableString(etPhone.getHint());
        // With dip set to true the hint is sized at 17dp, apart from the 19sp used for typed text.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(17, true); // 大小为17dp
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPhone.setHint(spannableString);
        etPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
        etPhone.addTextChangedListener(new PhoneNumberTextWatcher(etPhone));
    }

    public void setYsxy() {
        // 设置协议部分的文字
        String fullText = getString(R.string.login_privacy_agreement);
        SpannableString spannableString = new SpannableString(fullText);

        // 第一个协议的点击事件
        ClickableSpan clickAfter01 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpWebUtils.jumpWeb(LoginActivity.this,"about/aboutus-45");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this,R.color.colorMainBgColor1)); // 设置文本颜色
                ds.setUnderlineText(false); // 设置是否显示下划线
            }
        };

        // 第二个协议的点击事件
        ClickableSpan clickAfter02 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpWebUtils.jumpWeb(LoginActivity.this,"about/aboutus-44");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this,R.color.colorMainBgColor1)); // 设置文本颜色
                ds.setUnderlineText(false); // 设置是否显示下划线
            }
        };
        // 找到两个《》的位置
        int startIndex1 = fullText.indexOf("《");
        // The +1 turns the position of 》 into an exclusive end, so the closing mark is included in
        // the span.
        int endIndex1 = fullText.indexOf("》")+1;
        int startIndex2 = fullText.lastIndexOf("《");
        int endIndex2 = fullText.lastIndexOf("》")+1;
        // 应用两个协议的点击效果
        spannableString.setSpan(clickAfter01, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickAfter02, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将 SpannableString 设置到 TextView 中
        tvAgreement.setText(spannableString);
        // A ClickableSpan only reacts to taps when the TextView has a LinkMovementMethod.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance()); // 设置点击可用
        // 取消点击效果
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    // 输入的字符有变化时，判断逻辑
    private void updateClearButtonVisibility(boolean visible) {
        if (visible) {
            ivPhoneClear.setVisibility(View.VISIBLE); // 显示"x"
        } else {
            ivPhoneClear.setVisibility(View.GONE); // 隐藏"x"
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        phoneNumber = getIntent().getStringExtra(PHONE);//没有空格
        phoneNumberFull = getIntent().getStringExtra(PHONE_FULL);//有空格
        // Only a non-empty extra replaces inputPhone; a null extra leaves it as "".
        if(!TextUtils.isEmpty(phoneNumber)){
            inputPhone = phoneNumber;
        }
        // While the watcher is attached, this text is reformatted and inputPhone and
        // inputPhoneFull are recomputed from it.
        etPhone.setText(phoneNumberFull);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps the field in the form "138 1234 5678", and treats a backspace over a separator as
     * deleting the digit before it. beforeTextChanged detects that case, onTextChanged updates the
     * shared fields and the button, and afterTextChanged rewrites the text.
     */
    public class PhoneNumberTextWatcher implements TextWatcher {
        private EditText editText;
        private boolean isFormatting;
        /**
         * The index in the old text where a deleted space began; deletingHyphen holds how many
         * characters were removed there. Both are set by beforeTextChanged.
         */
        private int hyphenStart;
        private boolean isDeletingHyphen;
        private int deletingHyphen;

        public PhoneNumberTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Matches a pure deletion (after == 0) whose first removed character is a space.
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
            boolean isNotEmpty = s.length() > 0;
            updateClearButtonVisibility(isNotEmpty);
            inputPhoneFull = s.toString();
            inputPhone = s.toString().replaceAll(" ","");
            // The code button is enabled once there are 11 or more digits.
            if(inputPhone.length()>=11){
                tvGetVerificationCode.setEnabled(true);
                tvGetVerificationCode.setBackgroundResource(R.drawable.login_button_selected);
            }else{
                tvGetVerificationCode.setEnabled(false);
                tvGetVerificationCode.setBackgroundResource(R.drawable.login_button_unselected);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stops re-entry while this method rewrites the text itself.
            if (isFormatting) {
                return;
            }

            isFormatting = true;
            String originalString = s.toString().replaceAll(" ", "");
            int cursor = -1;
            if (isDeletingHyphen && deletingHyphen == 1) {
                // Deleting a separator space deletes the digit before it.
                int digitPos = s.subSequence(0, hyphenStart).toString().replaceAll(" ", "").length() - 1;
                if (digitPos >= 0) {
                    originalString = originalString.substring(0, digitPos) + originalString.substring(digitPos + 1);
                    // One is added for each space that comes before the digit. For example,
                    // digitPos 6 in "138 1234 5678" maps to cursor 7.
                    cursor = digitPos + (digitPos > 3 ? 1 : 0) + (digitPos > 7 ? 1 : 0);
                }
            }
            StringBuilder formatted = new StringBuilder();

            for (int i = 0; i < originalString.length(); i++) {
                // A space goes before digit indexes 3 and 7, so "13812345678" becomes "138 1234
                // 5678".
                if (i == 3 || i == 7) {
                    formatted.append(" ");
                }
                formatted.append(originalString.charAt(i));
            }

            editText.removeTextChangedListener(this);
            editText.setText(formatted.toString());
            inputPhoneFull = formatted.toString();
            inputPhone = originalString;
            // The cursor ends up at the end of the text, or where a deleted digit was.
            editText.setSelection(Math.min(cursor >= 0 ? cursor : formatted.length(), editText.getText().length()));
            // The listener is detached during setText, so onTextChanged does not run for the
            // reformatted text. The shown text and its digits are stored above.
            editText.addTextChangedListener(this);
            isFormatting = false;
        }

        private boolean isHyphen(CharSequence s, int start) {
            // start is checked against the length first so that charAt stays in range.
            return start < s.length() && s.charAt(start) == ' ';
        }
    }
}
