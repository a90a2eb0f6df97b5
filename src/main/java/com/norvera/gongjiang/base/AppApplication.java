/*
 * Keeps the login state in static fields and mirrors each change to SharedPreferences under three
 * keys, so the state survives a process restart. onCreate loads the saved values back, and
 * saveUserData and logOut write memory and storage together. hasUserLoginEd derives the logged-in
 * flag from the token alone. init is separate from onCreate, so the network module starts only
 * when it is called. getInstance returns null until onCreate has run.
 */
package com.norvera.gongjiang.base;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norvera.gongjiang.basenetwork.NetworkApi;
import com.norvera.gongjiang.baseutil.SharePreferencesUtil;
import com.norvera.gongjiang.baseview.bean.UserLoginBean;
import com.norvera.gongjiang.baseview.ui.ServiceDoneActivity;

/**
 * 应用入口：保存登录状态（token、用户信息、手机号），初始化网络模块，退出应用，服务不可用时打开提示页。
 */
public class AppApplication extends Application {
    private static final String KEY_TOKEN = "BaseToken";
    private static final String KEY_USER = "userLoginBean";
    private static final String KEY_PHONE = "LoginPhone";

    private static AppApplication instance;

    /** 登录 token，空为游客；每个请求的 authorization 头 */
    public static String BaseToken;
    public static UserLoginBean userLoginBean;
    public static String LoginPhone;
    /** 本次进程是否已弹过更新提示 */
    public static boolean showUpadteDialog;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 进程重启后恢复登录状态，使 hasUserLoginEd() 与 userLoginBean 一致
        BaseToken = SharePreferencesUtil.getString(this, KEY_TOKEN, "");
        // With no saved user the stored text is empty and Gson yields null, so userLoginBean stays
        // null, as after logOut.
        userLoginBean = new Gson().fromJson(SharePreferencesUtil.getString(this, KEY_USER, ""), UserLoginBean.class);
        LoginPhone = SharePreferencesUtil.getString(this, KEY_PHONE, "");
    }

    /**
     * 同意隐私协议后的初始化
     */
    public void init() {
        NetworkApi.init();
    }

    public boolean hasUserLoginEd() {
        // Checks the token only, so a token with a null userLoginBean still counts as logged in.
        return !TextUtils.isEmpty(BaseToken);
    }

    public void saveUserData(UserLoginBean bean, String phone) {
        // The token comes from the bean, so a bean without a token leaves hasUserLoginEd false.
        BaseToken = bean.getToken();
        userLoginBean = bean;
        LoginPhone = phone;
        SharePreferencesUtil.saveString(this, KEY_TOKEN, BaseToken);
        SharePreferencesUtil.saveString(this, KEY_USER, new Gson().toJson(bean));
        SharePreferencesUtil.saveString(this, KEY_PHONE, phone);
    }

    public void logOut() {
        BaseToken = "";
        userLoginBean = null;
        LoginPhone = "";
        // Stored as empty strings rather than removed; onCreate reads them back as the logged-out
        // state.
        SharePreferencesUtil.saveString(this, KEY_TOKEN, "");
        SharePreferencesUtil.saveString(this, KEY_USER, "");
        SharePreferencesUtil.saveString(this, KEY_PHONE, "");
    }

    /**
     * 退出应用：关闭当前任务的全部页面
     */
    public void appKillDone(Activity activity) {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity; the process itself keeps running.
        activity.finishAffinity();
    }

    /**
     * 服务不可用（HTTP 502）时打开提示页
     */
    public void serviceDone() {
        ServiceDoneActivity.startActivity(this);
    }
}
