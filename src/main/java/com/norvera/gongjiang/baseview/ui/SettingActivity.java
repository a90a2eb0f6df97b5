/*
 * Settings screen whose rows open other screens or a web page, or start a confirmed logout or
 * account deletion. Logout and deletion both use LogoutDialog and act only when the dialog reports
 * a confirming choice. Logout clears the session through AppApplication and returns to
 * MainActivity right away. Deletion sends a request with a fixed reason, and the
 * getAccountDeletionData observer then shows a toast, logs out and returns to MainActivity.
 */
package com.norvera.gongjiang.baseview.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseutil.ToastUtils;
import com.norvera.gongjiang.baseview.BaseActivity;
import com.norvera.gongjiang.baseview.bean.BaseBean;
import com.norvera.gongjiang.baseview.dialog.LogoutDialog;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;
import com.evlavel.gongjiang.R;

public class SettingActivity extends BaseActivity {

    private ImageView iv_back;
    private LinearLayout ll_reset_pwd, ll_about_us, ll_logout, ll_deletion, ll_yszc;
    /**
     * Receives the account-deletion reply; the observer registered at the end of initView handles
     * it.
     */
    private MutableLiveData<BaseBean> getAccountDeletionData = new MutableLiveData<>();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);//返回
        ll_reset_pwd = findViewById(R.id.ll_reset_pwd);//重置密码
        ll_about_us = findViewById(R.id.ll_about_us);//关于我们
        ll_logout = findViewById(R.id.ll_logout);//退出
        ll_deletion = findViewById(R.id.ll_deletion);//账户注销
        ll_yszc = findViewById(R.id.ll_yszc);//隐私政策

        iv_back.setOnClickListener(v -> {
            finish();
        });

        ll_reset_pwd.setOnClickListener(v -> {
            //跳转重置密码页
            ResetPassWordActivity.startActivity(this);
        });

        ll_about_us.setOnClickListener(v -> {
            //跳转关于我们页面
            AboutActivity.startActivity(this);
        });

        ll_logout.setOnClickListener(v -> {
            //退出
            LogoutDialog logoutDialog = new LogoutDialog(this, "确定退出", "确定要退出登录吗？", new LogoutDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(boolean isSelect) {
                    if (isSelect) {
                        // The session is cleared before MainActivity starts, so the main screen
                        // opens logged out.
                        AppApplication.getInstance().logOut();
                        MainActivity.startActivity(SettingActivity.this);
                    }
                }
            });
            logoutDialog.show(getSupportFragmentManager(), "");
        });

        ll_deletion.setOnClickListener(v -> {
            LogoutDialog logoutDialog = new LogoutDialog(this, "注销账户", "注销账户要删掉您在匠人多的所有信息，请谨慎操作，确定要注销账户吗？", new LogoutDialog.OnItemSelectedListener() {
                @Override
                public void onItemSelected(boolean isSelect) {
                    if (isSelect) {
                        // Sends a fixed reason string. Logout happens later in the LiveData
                        // observer, not here.
                        MainDataRepository.getInstance().accountDeletion(getAccountDeletionData, "不再使用该账号");
                    }
                }
            });
            logoutDialog.show(getSupportFragmentManager(), "");
        });

        ll_yszc.setOnClickListener(v -> {
            // Opens the privacy policy page through JumpWebUtils.
            JumpWebUtils.jumpWeb(this, "https://www.app-vendor.example/about/aboutus-44");
        });

        // The reply's contents are not read: each posted reply shows the submitted toast, logs out
        // and returns to MainActivity.
        getAccountDeletionData.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                ToastUtils.showShortOnUiThread(SettingActivity.this, "提交成功，该账号已经进入注销流程");
                AppApplication.getInstance().logOut();
                MainActivity.startActivity(SettingActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
