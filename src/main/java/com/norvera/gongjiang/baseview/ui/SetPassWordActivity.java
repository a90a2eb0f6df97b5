/*
 * Collects a new password for the phone number passed in the launching intent, together with a
 * code and a user type, and submits it through the repository. startActivity packs the four extras
 * and initData reads them back. initView wires the views, the submit button, the show/hide and
 * clear buttons, and observes userSetPassWordBeanData for the reply. Each keystroke updates
 * inputPassWord, the clear button, the submit button's enabled look, and resets the tip styling. A
 * submit with fewer than 8 characters only switches the tips to the error style; a reply code of
 * 200 moves on to PassWordActivity, and any other code is logged and shown as a toast.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.UseSetPassWordBean;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.HashMap;

public class SetPassWordActivity extends BaseActivity {
    /**
     * Intent extra keys shared by startActivity and initData, so both sides read and write the
     * same names.
     */
    public static String PHONE = "phone";
    public static String PHONE_FULL = "phone_full";
    public static String AUTH_CODE = "auth_code";
    public static String USER_TYPE = "user_type";

    private String phoneNumber = "";
    private String phoneNumberFull = "";
    /**
     * Phone number sent in the request; copied from phoneNumber only when that is non-empty,
     * otherwise it stays an empty string.
     */
    private String inputPhone = "";
    private String inputPhoneFull = "";
    boolean isPasswordVisible = false;
    /**
     * Mirrors the edit text through onTextChanged and is used only for the minimum-length check on
     * submit.
     */
    private String inputPassWord = "";
    private String authCode = "";
    /**
     * User type sent as "type"; initData falls back to the USET_TYPE_GE_REN_GONG_JIANG type when
     * the extra is absent.
     */
    private int selectedData = 0;

    /**
     * The repository posts the set-password reply here, and the observer registered in initView
     * reacts to it.
     */
    private MutableLiveData<UseSetPassWordBean> userSetPassWordBeanData = new MutableLiveData<>();
    private TextView tvSetPassWordPhone;
    private TextView tvSetPassWordTip1;
    private TextView tvSetPassWordTip2;
    private ImageView ivSetPassWordTip1;
    private ImageView ivSetPassWordTip2;

    /**
     * Each argument goes into its own extra, which initData reads back under the same key.
     */
    public static void startActivity(Activity activity, String phone, String phoneFull, String authCode, int type) {
        Intent intent = new Intent(activity, SetPassWordActivity.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(PHONE_FULL, phoneFull);
        intent.putExtra(AUTH_CODE, authCode);
        intent.putExtra(USER_TYPE, type);
        activity.startActivity(intent);
    }


    private TextView tvSetPassword;
    private ImageView ivSetPasswordEye;
    private ImageView ivSetPassWordClear;
    private EditText etSetPassWord;
    private ImageView ivSetPassword;

    @Override
    protected void initView() {
        tvSetPassword = findViewById(R.id.tv_set_password);
        ivSetPasswordEye = findViewById(R.id.iv_set_password_eye);
        ivSetPassWordClear = findViewById(R.id.iv_set_password_clear);
        ivSetPassWordTip1 = findViewById(R.id.iv_set_password_tip1);
        ivSetPassWordTip2 = findViewById(R.id.iv_set_password_tip2);
        tvSetPassWordPhone = findViewById(R.id.tv_set_password_phone);
        tvSetPassWordTip1 = findViewById(R.id.tv_set_password_tip1);
        tvSetPassWordTip2 = findViewById(R.id.tv_set_password_tip2);
        etSetPassWord = findViewById(R.id.et_set_password);
        ivSetPassword = findViewById(R.id.iv_set_password);
        //返回
        ivSetPassword.setOnClickListener(v -> finish());

        tvSetPassword.setOnClickListener(v -> {
            // For example, "abc1234" has 7 characters, so only the error tips are shown and no
            // request is made; the next keystroke resets the tips through setTipBg(false).
            if (inputPassWord.length() < 8){
                setTipBg(true);
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("phoneNumber", inputPhone);
            hashMap.put("authCode", authCode);
            hashMap.put("type", selectedData);
            // Both passWd and againPassWd are read from the one password field, so the
            // confirmation always equals the password.
            hashMap.put("passWd", etSetPassWord.getText().toString());
            hashMap.put("againPassWd", etSetPassWord.getText().toString());
            // No result is returned here; the reply arrives asynchronously in
            // userSetPassWordBeanData.
            MainDataRepository.getInstance().userSetPassWord(userSetPassWordBeanData, hashMap);
        });

        // Starts masked, which matches the initial false value of isPasswordVisible that the eye
        // toggle relies on.
        etSetPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        setEditPassWord();

        // Flips between the masked and visible password input types and keeps isPasswordVisible in
        // step, so each tap reverses the previous one.
        ivSetPasswordEye.setOnClickListener(v -> {
            if (isPasswordVisible) {
                // 隐藏密码
                etSetPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isPasswordVisible = false;
            } else {
                // 显示密码
                etSetPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                isPasswordVisible = true;
            }
        });

        ivSetPassWordClear.setOnClickListener(v -> {
            // Clearing fires onTextChanged, which empties inputPassWord, hides this button and
            // disables the submit button.
            etSetPassWord.setText("");
        });

        userSetPassWordBeanData.observe(this, new Observer<UseSetPassWordBean>() {
            @Override
            public void onChanged(UseSetPassWordBean passWordBean) {
                if (passWordBean.getCode() == 200) {
                    // Forwards inputPhone and the full number from the intent to the next screen.
                    PassWordActivity.startActivity(SetPassWordActivity.this, inputPhone,phoneNumberFull);
                } else {
                    LogUtil.INSTANCE.d("userLogin---onSuccess---code = " + passWordBean.getCode());
                    ToastUtils.showShortOnUiThread(SetPassWordActivity.this, passWordBean.getMsg());
                }
            }
        });

    }

    /**
     * The size span covers the whole hint text, so the hint is drawn at 17 dp while typed text
     * uses 19 sp.
     */
    public void setEditPassWord() {
        SpannableString ss = new SpannableString(etSetPassWord.getHint()); // 获取hint文字
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(17, true); // 17是文字大小
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文字大小
        etSetPassWord.setHint(ss);
        etSetPassWord.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19); // 输入文字大小

        etSetPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本改变时的回调，可以在这里处理文本改变的逻辑
                inputPassWord = s.toString();
                // The clear button is visible only while the field has at least one character.
                updatePassWordClearButtonVisibility(s.length() > 0);
                setTipBg(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Refreshes the submit button state first, then shows or hides the clear button.
     */
    private void updatePassWordClearButtonVisibility(boolean show) {
        loginEnbleToLogin();
        if (show) {
            ivSetPassWordClear.setVisibility(View.VISIBLE);
        } else {
            ivSetPassWordClear.setVisibility(View.GONE);
        }
    }

    /**
     * The submit button is enabled with the selected background only while the field has text;
     * when it is empty, the button is disabled with the unselected background.
     */
    private void loginEnbleToLogin() {
        if (etSetPassWord.getText().toString().length() > 0 && etSetPassWord.getText().toString().length() > 0) {
            tvSetPassword.setEnabled(true);
            tvSetPassword.setBackgroundResource(R.drawable.login_button_selected);
        } else {
            tvSetPassword.setEnabled(false);
            tvSetPassword.setBackgroundResource(R.drawable.login_button_unselected);
        }
    }

    @Override
    protected void initData() {
        // initData writes tvSetPassWordPhone, which only initView assigns, so it relies on
        // initView having run first.
        phoneNumber = getIntent().getStringExtra(PHONE);
        phoneNumberFull = getIntent().getStringExtra(PHONE_FULL);
        selectedData = getIntent().getIntExtra(USER_TYPE, UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType());
        if (!TextUtils.isEmpty(phoneNumber)) {
            inputPhone = phoneNumber;
        }
        authCode = getIntent().getStringExtra(AUTH_CODE);
        // Shows the number from the intent behind a fixed +86 prefix.
        tvSetPassWordPhone.setText("当前账号 +86 "+ phoneNumber);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_pass_word;
    }

    /**
     * true applies the error colour and the _h icons to both tip rows; false restores the normal
     * colour and the _s icons.
     */
    private void setTipBg(boolean isError){
        if(isError){
            tvSetPassWordTip1.setTextColor(getColor(R.color.colorMainBgColor5));
            tvSetPassWordTip2.setTextColor(getColor(R.color.colorMainBgColor5));
            ivSetPassWordTip1.setBackgroundResource(R.mipmap.icon_code_error_h);
            ivSetPassWordTip2.setBackgroundResource(R.mipmap.icon_code_error_h);
        }else{
            tvSetPassWordTip1.setTextColor(getColor(R.color.colorMainTextColor6));
            tvSetPassWordTip2.setTextColor(getColor(R.color.colorMainTextColor6));
            ivSetPassWordTip1.setBackgroundResource(R.mipmap.icon_code_error_s);
            ivSetPassWordTip2.setBackgroundResource(R.mipmap.icon_code_error_s);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
