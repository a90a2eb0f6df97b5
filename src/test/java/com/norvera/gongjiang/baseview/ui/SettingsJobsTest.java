package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static com.norvera.gongjiang.baseview.ui.SignInJobsTest.click;
import static com.norvera.gongjiang.baseview.ui.SignInJobsTest.dialog;
import static com.norvera.gongjiang.baseview.ui.SignInJobsTest.dialogView;
import static com.norvera.gongjiang.baseview.ui.SignInJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.evlavel.gongjiang.R;
import com.google.gson.JsonObject;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.basehybird.BaseWebView;
import com.norvera.gongjiang.baseutil.JumpWebUtils;
import com.norvera.gongjiang.baseutil.SharePreferencesUtil;
import com.norvera.gongjiang.baseview.bean.UserLoginBean;
import com.norvera.gongjiang.baseview.dialog.LogoutDialog;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;

/**
 * Changing the password, Settings (logout, account deletion, privacy page, About),
 * the update check and dialog, Main's daily update check and login record, and the in-app web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    /** A code sent to the signed-in phone changes the password; too short a password turns the tips red. */
    @Test
    public void passwordChangedFromSettings() throws Exception {
        click(openSettings().findViewById(R.id.ll_reset_pwd));
        ResetPassWordActivity reset = AppHost.next(ResetPassWordActivity.class);
        click(reset.findViewById(R.id.tv_verification_code));
        AppHost.waitForToast("验证码发送成功");
        assertEquals("29秒后重试", text(reset, R.id.tv_verification_code));
        type(reset, R.id.et_verification_code, AppHost.server.lastCode(AppHost.PERSONAL));
        type(reset, R.id.et_new_password, "new12345");
        type(reset, R.id.et_again_password, "new1234");
        click(reset.findViewById(R.id.tv_set_password));
        assertEquals(reset.getColor(R.color.colorMainBgColor5), ((TextView) reset.findViewById(R.id.tv_set_password_tip1)).getCurrentTextColor());
        type(reset, R.id.et_again_password, "new12345");
        click(reset.findViewById(R.id.tv_set_password));
        AppHost.waitForToast("重置成功");
        assertTrue(reset.isFinishing());
        assertEquals(200, passwordLogin(AppHost.PERSONAL, "new12345"));
    }

    /** Logging out asks first; cancelling keeps the login, confirming clears it and restarts Main as a guest. */
    @Test
    public void logoutClearsTheLogin() throws Exception {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_logout));
        assertEquals("确定要退出登录吗？", ((TextView) dialogView(settings, R.id.tv_tip)).getText().toString());
        click(dialogView(settings, R.id.tv_disagree));
        assertTrue(AppApplication.getInstance().hasUserLoginEd());
        assertNull(shadowOf(AppHost.app()).peekNextStartedActivity());
        click(settings.findViewById(R.id.ll_logout));
        click(dialogView(settings, R.id.tv_agree));
        assertFalse(AppApplication.getInstance().hasUserLoginEd());
        assertNull(AppApplication.userLoginBean);
        MainActivity main = AppHost.next(MainActivity.class);
        assertTrue((main.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.il_login_item).getVisibility());
    }

    /** Deleting the account removes it at the backend, logs out and restarts Main. */
    @Test
    public void accountDeletionRemovesTheAccount() throws Exception {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_deletion));
        click(dialogView(settings, R.id.tv_agree));
        AppHost.waitForToast("提交成功，该账号已经进入注销流程");
        assertFalse(AppApplication.getInstance().hasUserLoginEd());
        AppHost.next(MainActivity.class);
        assertEquals(350, passwordLogin(AppHost.PERSONAL, "abc12345"));
    }

    /** The privacy policy opens in the in-app web page; About shows the version. */
    @Test
    public void privacyPageAndAbout() throws Exception {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_yszc));
        WebActivity web = AppHost.next(WebActivity.class);
        assertEquals("https://www.app-vendor.example/about/aboutus-44", shadowOf((BaseWebView) web.findViewById(R.id.wb_webView)).getLastLoadedUrl());
        click(settings.findViewById(R.id.ll_about_us));
        AboutActivity about = AppHost.next(AboutActivity.class);
        assertEquals("版本号 V1.1.1", text(about, R.id.tv_version));
    }

    /** About's check offers the forced update 1.1.2; agreeing downloads it, checks its MD5 and opens the installer. */
    @Test
    public void aboutOffersTheUpdateAndInstallsIt() throws Exception {
        AboutActivity about = openAbout();
        click(about.findViewById(R.id.ll_update));
        AppHost.waitFor("the update dialog", () -> dialog(about) != null);
        assertEquals("修复已知问题\n优化投标流程\n", ((TextView) dialogView(about, R.id.tv_tip)).getText().toString());
        assertEquals(View.GONE, dialogView(about, R.id.tv_disagree).getVisibility());
        click(dialogView(about, R.id.tv_agree));
        AppHost.waitFor("the installer", () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(about.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "gongjiang_1.1.2.apk");
        assertEquals(21, apk.length());
    }


    /**
     * A rotation rebuilds the logout dialog, and the forced update dialog, which comes back with
     * the same update and no way to skip it, and still installs it.
     */
    @Test
    public void logoutAndUpdateDialogsOutliveARotation() throws Exception {
        SettingActivity settings = openSettings();
        click(settings.findViewById(R.id.ll_logout));
        AppHost.rotateWith(settings, LogoutDialog.class);

        AboutActivity about = openAbout();
        click(about.findViewById(R.id.ll_update));
        AppHost.waitFor("the update dialog", () -> dialog(about) != null);
        AboutActivity rebuilt = AppHost.rotate(about);
        AppHost.waitFor("the update dialog again", () -> dialog(rebuilt) != null
                && "修复已知问题\n优化投标流程\n".equals(((TextView) dialogView(rebuilt, R.id.tv_tip)).getText().toString()));
        assertEquals(View.GONE, dialogView(rebuilt, R.id.tv_disagree).getVisibility());
        click(dialogView(rebuilt, R.id.tv_agree));
        AppHost.waitFor("the installer", () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(AppHost.app()).getNextStartedActivity().getType());
    }

    /** With nothing newer at the backend About says the version is the latest. */
    @Test
    public void aboutSaysTheVersionIsLatest() throws Exception {
        AppHost.startBackendWith(seed -> seed.getAsJsonObject("update").addProperty("versionCode", 111));
        click(openAbout().findViewById(R.id.ll_update));
        AppHost.waitForToast("当前版本已经是最新版本");
    }

    /** Main prompts for an update that asks for a window and records the login, once a day. */
    @Test
    public void mainChecksForUpdateAndRecordsTheLoginOnceADay() throws Exception {
        AppHost.startBackendWith(seed -> seed.getAsJsonObject("update").addProperty("isOpenWindow", true));
        AppApplication.showUpadteDialog = false;
        AppHost.signIn(AppHost.PERSONAL);
        MainActivity main = launchMain();
        AppHost.waitFor("the update prompt and the login record",
                () -> dialog(main) != null && AppHost.server.table("loginRecords").size() == 1);
        assertTrue(AppApplication.showUpadteDialog);
        JsonObject record = AppHost.server.table("loginRecords").get(0).getAsJsonObject();
        assertEquals(10001, record.get("userId").getAsLong());
        assertEquals(111, record.get("version").getAsInt());
        assertTrue(record.get("mobileInfo").getAsString().startsWith(Build.BRAND + "," + Build.MODEL + ","));

        // later the same day: neither again
        AppApplication.showUpadteDialog = false;
        MainActivity again = launchMain();
        AppHost.waitFor("the Home tab's data", () -> ((ViewGroup) again.findViewById(R.id.ll_qbdt_horizontal_container)).getChildCount() > 0);
        assertNull(dialog(again));
        assertEquals(1, AppHost.server.table("loginRecords").size());

        // the next day
        SharePreferencesUtil.saveString(AppHost.app(), "LastLaunchDate", "2000-01-01");
        launchMain();
        AppHost.waitFor("the next day's record", () -> AppHost.server.table("loginRecords").size() == 2);
    }

    /** An agreement link opens the site's page in the app; the page gets the js bridge and js calls back through it. */
    @Test
    public void webPageLoadsWithTheJsBridge() {
        LoginActivity login = AppHost.launch(LoginActivity.class,
                new Intent(AppHost.app(), LoginActivity.class).putExtra(LoginActivity.PHONE, "").putExtra(LoginActivity.PHONE_FULL, ""));
        TextView agreement = login.findViewById(R.id.tv_login_privacy_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        WebActivity web = AppHost.next(WebActivity.class);
        BaseWebView page = web.findViewById(R.id.wb_webView);
        assertEquals(JumpWebUtils.mWebBaseUrl + "about/aboutus-45", shadowOf(page).getLastLoadedUrl());

        // past 25 % the bridge object window.native is injected
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        chrome.onProgressChanged(page, 30);
        String bridge = shadowOf(page).getLastLoadedUrl();
        assertTrue(bridge, bridge.startsWith("javascript:") && bridge.contains("a.delayJsCallBack=") && bridge.contains("b.native=a;"));
        // the page calls native.delayJsCallBack(0, "hi", function): Java answers and calls the function back
        JsPromptResult result = new JsPromptResult(r -> {
        });
        chrome.onJsPrompt(page, page.getUrl(), "{\"method\":\"delayJsCallBack\",\"types\":[\"number\",\"string\",\"function\"],\"args\":[0,\"hi\",3]}", "", result);
        assertEquals("{\"code\": 200, \"result\": null}", result.getStringResult());
        SignInJobsTest.idle(0);
        assertEquals("javascript:native.callback(3,false,\"hi\");", shadowOf(page).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- helpers

    private static MainActivity launchMain() {
        return AppHost.launch(MainActivity.class, new Intent(AppHost.app(), MainActivity.class));
    }

    /** The seeded individual signed in, Main, the Mine tab, its settings entry. */
    private static SettingActivity openSettings() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        MainActivity main = launchMain();
        click(main.findViewById(R.id.tab_main_mine));
        click(main.findViewById(R.id.ll_mine_setting));
        return AppHost.next(SettingActivity.class);
    }

    private static AboutActivity openAbout() throws Exception {
        click(openSettings().findViewById(R.id.ll_about_us));
        return AppHost.next(AboutActivity.class);
    }

    /** The code the backend answers to a password login sent through the app. */
    private static int passwordLogin(String phone, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("authCode", "");
        map.put("type", 2);
        map.put("loginType", "10");
        map.put("passWd", password);
        MutableLiveData<UserLoginBean> answer = new MutableLiveData<>();
        MainDataRepository.getInstance().userLogin(answer, map);
        AppHost.waitFor("the login answer", () -> answer.getValue() != null);
        return answer.getValue().getCode();
    }
}
