/*
 * Lets a user whose phone code login did not find an account pick a user type and register. The
 * phone number, full phone number and auth code arrive as Intent extras and are read in initData.
 * The type chosen in a SelectionBottomSheet is kept in type and check. The login button sends
 * these to MainDataRepository.userRegister, and the result arrives in userRegisterBeanData. On
 * success the user data is saved; an enterprise-type account then triggers a second query whose
 * result in getUserNeedJobInfoBeanData decides between UserDetailEnterpriseActivity and
 * MainActivity.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.LogUtil;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseutil.UserTypeUtil;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.UserLoginBean;
import com.norvera.gongjiang.baseview.bean.UserNeedJobInfoBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSheet;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

import java.util.HashMap;

/**
 * 用户类型选择页面---> Activity
 */
public class UserTypeActivity extends BaseActivity {

    /**
     * Extra keys written by startActivity and read back in initData, so both sides must use these
     * same constants.
     */
    public static String PHONE = "phone";

    public static String PHONE_FULL = "phone_full";

    public static String AUTH_CODE = "auth_code";

    /***用户手机号码***/
    private String phoneNumber = "";
    /***用户手机号码带地区码***/
    private String phoneNumberFull = "";
    /***验证码***/
    private String authCode;
    /***TextView 用户登录***/
    private TextView tvUserLogin;
    /**用户类型选中*/
    private boolean check = false;
    /***用户类型***/
    private int type = UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType();
    /***关闭，返回登录页面***/
    private ImageView ivUserLoginClose;
    /***选择用户类型***/
    private RelativeLayout rlTypeC;
    /***显示选择的用户类型***/
    private TextView tvTypeC;
    /**
     * Filled by userRegister and observed in initView; LiveData only delivers to the observer
     * while this screen is at least started.
     */
    private MutableLiveData<UserLoginBean> userRegisterBeanData = new MutableLiveData<>();
    /**企业用户信息查询Result*/
    private MutableLiveData<UserNeedJobInfoBean> getUserNeedJobInfoBeanData = new MutableLiveData<>();

    /**
     * VerificationCodeActivity calls this when login returns 350, passing the code the user typed
     * so registration can reuse it.
     */
    public static void startActivity(Activity activity, String phoneNumber, String phoneNumberFull, String authCode) {
        Intent intent = new Intent(activity, UserTypeActivity.class);
        intent.putExtra(UserTypeActivity.PHONE, phoneNumber);
        intent.putExtra(UserTypeActivity.PHONE_FULL, phoneNumberFull);
        intent.putExtra(UserTypeActivity.AUTH_CODE, authCode);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_type;
    }

    @Override
    protected void initView() {
        //被动跳转，选择用户类型关闭此页面，返回登录页面
        ivUserLoginClose = findViewById(R.id.iv_user_login_close);
        ivUserLoginClose.setOnClickListener(v -> finish());
        //显示选择的用户类型
        tvTypeC = findViewById(R.id.tv_type_c);
        //选择用户类型
        rlTypeC = findViewById(R.id.rl_type_c);
        rlTypeC.setOnClickListener(v -> {
            // The sheet receives the current type, which stays the individual type until another
            // choice is made.
            SelectionBottomSheet bottomSheet = new SelectionBottomSheet(this, type);
            bottomSheet.setOnItemSelectedListener(selectedOption -> {
                // Any selection marks the choice as made and restyles the label and the login
                // button. This happens even for a value matching neither branch below, in which
                // case type keeps its previous value.
                check = true;
                tvTypeC.setTextColor(ContextCompat.getColor(this, R.color.colorMainTextColor5));
                tvTypeC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                tvUserLogin.setBackgroundResource(R.drawable.login_button_selected);
                if (selectedOption == UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType()) {
                    type = UserTypeUtil.USET_TYPE_GE_REN_GONG_JIANG.getType();
                    tvTypeC.setText("个人工匠");
                } else if (selectedOption == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                    tvTypeC.setText("企业工匠");
                    type = UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType();
                }
            });
            bottomSheet.show(getSupportFragmentManager(), "");
        });
        //用户登录
        tvUserLogin = findViewById(R.id.tv_user_login);
        tvUserLogin.setOnClickListener(v -> {
            // Registration is sent only after at least one selection; before that a toast asks the
            // user to choose a type.
            if (check) {
                HashMap<String,Object> map = new HashMap<>();
                map.put("phoneNumber",phoneNumber);
                map.put("authCode",authCode);
                map.put("type",type);
                map.put("loginType","20");
                // The request map holds the phone number, the forwarded auth code, the numeric
                // type and a fixed loginType string.
                MainDataRepository.getInstance().userRegister(userRegisterBeanData,map);
            } else {
                ToastUtils.showShortOnUiThread(this, "请选择用户类型");
            }
        });
        userRegisterBeanData.observe(this, userRegisterBean -> {
            // Code 200 means registration succeeded, and the result is saved with the local phone
            // number. The type returned by the server, not the local type field, decides the next
            // step.
            if (userRegisterBean.getCode() == 200) {
                AppApplication.getInstance().saveUserData(userRegisterBean, phoneNumber);
                if (userRegisterBean.getType() == UserTypeUtil.USET_TYPE_QI_YE_GONG_JIANG.getType()) {
                    MainDataRepository.getInstance().getLBUserInfoV2Info(getUserNeedJobInfoBeanData);
                } else {
                    MainActivity.startActivity(UserTypeActivity.this);
                }
            } else {
                // Any other code is logged and the user sees a generic retry message, staying on
                // this screen.
                LogUtil.INSTANCE.d("userLogin---onSuccess---code = " + userRegisterBean.getCode());
                ToastUtils.showShortOnUiThread(this, "登录错误, 请稍后重试");
            }
        });
        // Only fed for enterprise-type registrations. Code 200 opens UserDetailEnterpriseActivity
        // with true; any other code still continues to MainActivity.
        getUserNeedJobInfoBeanData.observe(this, userNeedJobInfoBean -> {
            if (userNeedJobInfoBean.getCode() == 200){
                //去填写实名信息
                UserDetailEnterpriseActivity.startActivity(this, true);
            }else {
                MainActivity.startActivity(UserTypeActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults of these fields.
        phoneNumber = getIntent().getStringExtra(PHONE);
        phoneNumberFull = getIntent().getStringExtra(PHONE_FULL);
        authCode = getIntent().getStringExtra(AUTH_CODE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
