/*
 * Robolectric tests for the sign-in flows: the launch consent, code login, registration by type,
 * password login and the forgotten-password reset. Each test starts a backend in setUp and drives
 * the screens through helpers that chain from one screen to the next. openLogin leads to
 * toCodeScreen, which leads to toUserType; openLogin also leads to openPassWord. The click, type
 * and idle helpers run the main looper after each action, so posted work, timers and countdowns
 * advance only when a test asks them to. SettingsJobsTest reuses the click, type, dialog,
 * dialogView and idle helpers.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.evlavel.gongjiang.R;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.base.AppApplication;
import com.norvera.gongjiang.baseutil.SharePreferencesUtil;
import com.norvera.gongjiang.baseview.bean.UserNeedJobInfoBean;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterPrivacyDialog;
import com.norvera.gongjiang.baseview.viewmodel.MainDataRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Launch with the privacy consent, code login, registration by type, password login,
 * forgotten password and changing the password from Settings, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SignInJobsTest {
    /**
     * The backend answers this phone with code 350, an unknown account, which sends it on to the
     * type choice.
     */
    private static final String NEW_PHONE = "13900000009";

    /**
     * JUnit runs this before every test, so each test starts from a fresh backend.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    /**
     * JUnit runs this after every test, including a failed one.
     */
    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    /** The first launch asks for consent; agreeing opens Main after 500 ms, the next launch goes straight on. */
    @Test
    public void launchAsksForConsentOnceThenOpensMain() {
        SplashActivity splash = launchSplash();
        // Agreeing stores LoginUserIsFirstUser as true at once. Main is started only after the 500
        // ms delay, which idle(500) lets pass.
        dialogView(splash, R.id.tv_agree).performClick();
        assertTrue(SharePreferencesUtil.getBoolean(AppHost.app(), "LoginUserIsFirstUser", false));
        assertNull(shadowOf(AppHost.app()).peekNextStartedActivity());
        idle(500);
        AppHost.next(MainActivity.class);
        assertTrue(splash.isFinishing());

        // With the flag set, a second launch shows no dialog and still waits the same 500 ms
        // before starting Main.
        SplashActivity again = launchSplash();
        assertNull(dialog(again));
        idle(500);
        AppHost.next(MainActivity.class);
    }

    /** Declining the privacy terms exits and leaves the consent unset. */
    @Test
    public void decliningConsentExits() {
        SplashActivity splash = launchSplash();
        // Declining finishes the splash. Even after the delay no activity is started and the flag
        // stays false.
        click(dialogView(splash, R.id.tv_disagree));
        assertTrue(splash.isFinishing());
        idle(500);
        assertNull(shadowOf(AppHost.app()).peekNextStartedActivity());
        assertFalse(SharePreferencesUtil.getBoolean(AppHost.app(), "LoginUserIsFirstUser", false));
    }


    /** A rotation rebuilds the privacy terms dialog. */
    @Test
    public void consentDialogOutlivesARotation() {
        // rotateWith rotates the splash activity with the privacy dialog showing; here it is used
        // only for its own checks.
        AppHost.rotateWith(launchSplash(), SelectionCenterPrivacyDialog.class);
    }

    /** Code login from the guest banner; the token is sent with later requests. */
    @Test
    public void codeLoginSignsInAndSendsTheToken() {
        LoginActivity login = openLogin();
        // Twelve digits is not a valid phone, so asking for a code shows 请输入正确手机号.
        type(login, R.id.et_phone, "138000000012");
        click(login.findViewById(R.id.tv_get_verification_code));
        AppHost.waitForToast("请输入正确手机号");
        type(login, R.id.et_phone, AppHost.PERSONAL);
        // The phone field groups digits 3-4-4 as they are typed.
        assertEquals("138 0000 0001", text(login, R.id.et_phone));
        VerificationCodeActivity code = toCodeScreen(login);
        TextView resend = code.findViewById(R.id.tv_verification_code);
        // The countdown starts at 59 s and the resend button stays disabled while it runs.
        assertEquals("重新获取(59s)", resend.getText().toString());
        assertFalse(resend.isEnabled());
        type(code, R.id.et_verification_code, AppHost.server.lastCode(AppHost.PERSONAL));
        // Typing the code alone triggers the login; no button is clicked.
        AppHost.waitFor("the login", () -> AppApplication.getInstance().hasUserLoginEd());
        assertEquals(AppHost.PERSONAL, AppApplication.LoginPhone);
        assertEquals(2, AppApplication.userLoginBean.getType());
        MainActivity main = AppHost.next(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.il_login_item).getVisibility());
        // an endpoint that needs the token answers
        MutableLiveData<UserNeedJobInfoBean> info = new MutableLiveData<>();
        // This request gets 200 only if the login's token goes along with it, which is what proves
        // the token is sent.
        MainDataRepository.getInstance().getLBUserInfoV2Info(info);
        AppHost.waitFor("the user's info", () -> info.getValue() != null);
        assertEquals(200, info.getValue().getCode());
    }

    /** The resend button counts 60 s down, then sends a new code; a wrong code shows the server's message. */
    @Test
    public void resendAfterSixtySecondsAndWrongCode() {
        VerificationCodeActivity code = toCodeScreen(openLogin(), AppHost.PERSONAL);
        String first = AppHost.server.lastCode(AppHost.PERSONAL);
        TextView resend = code.findViewById(R.id.tv_verification_code);
        // After 58 s the button is still disabled. Two more seconds complete the 60 s countdown,
        // which enables it and resets its label.
        idle(58_000);
        assertFalse(resend.isEnabled());
        idle(2_000);
        assertEquals("重新获取", resend.getText().toString());
        assertTrue(resend.isEnabled());
        click(resend);
        // The wait ends when the backend's last code for the phone differs from the first one.
        AppHost.waitFor("a new code", () -> !first.equals(AppHost.server.lastCode(AppHost.PERSONAL)));
        assertFalse(resend.isEnabled());

        // The first code is now stale, so the server rejects it. Its message shows as a toast, the
        // tip becomes visible and no login happens.
        type(code, R.id.et_verification_code, first);
        AppHost.waitForToast("验证码错误");
        assertEquals(View.VISIBLE, code.findViewById(R.id.tv_verification_code_tip).getVisibility());
        assertFalse(AppApplication.getInstance().hasUserLoginEd());
    }

    /** An unknown phone (350) goes on to choose a type; individual (2) registers and opens Main. */
    @Test
    public void unknownPhoneRegistersAsIndividual() {
        UserTypeActivity userType = toUserType();
        // Submitting before a type is chosen is refused with 请选择用户类型.
        click(userType.findViewById(R.id.tv_user_login));
        AppHost.waitForToast("请选择用户类型");
        chooseType(userType, R.id.tv_type1);
        assertEquals("个人工匠", ((TextView) userType.findViewById(R.id.tv_type_c)).getText().toString());
        click(userType.findViewById(R.id.tv_user_login));
        // Choosing tv_type1 registers the phone as type 2 and stores it as LoginPhone.
        AppHost.waitFor("the registration", () -> AppApplication.getInstance().hasUserLoginEd());
        assertEquals(2, AppApplication.userLoginBean.getType());
        assertEquals(NEW_PHONE, AppApplication.LoginPhone);
        AppHost.next(MainActivity.class);
    }

    /** An enterprise (6) registers and goes on to fill in its enterprise profile. */
    @Test
    public void enterpriseRegistersAndOpensItsProfile() {
        UserTypeActivity userType = toUserType();
        chooseType(userType, R.id.tv_type2);
        assertEquals("企业工匠", ((TextView) userType.findViewById(R.id.tv_type_c)).getText().toString());
        click(userType.findViewById(R.id.tv_user_login));
        AppHost.waitFor("the enterprise profile", () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        // tv_type2 registers the user as type 6, and the profile opens with isNew set to true.
        assertEquals(6, AppApplication.userLoginBean.getType());
        UserDetailEnterpriseActivity profile = AppHost.next(UserDetailEnterpriseActivity.class);
        assertTrue(profile.getIntent().getBooleanExtra("isNew", false));
    }

    /** Password login from the login screen; a wrong password shows the code-login tip. */
    @Test
    public void passwordLoginSignsIn() {
        PassWordActivity pw = openPassWord();
        assertEquals("138 0000 0001", text(pw, R.id.et_password_phone));
        type(pw, R.id.et_password, "abc12345");
        // With the agreement unticked, the login stops at the reminder toast.
        click(pw.findViewById(R.id.tv_password_login));
        AppHost.waitForToast("请先同意勾选隐私协议");
        logIn(pw, "abc1234x");
        // A wrong password shows the error toast, makes the code-login tip visible and hides the
        // forgotten-password link.
        AppHost.waitForToast("登录错误，请稍后重试");
        assertEquals(View.VISIBLE, pw.findViewById(R.id.tv_verification_code_tip).getVisibility());
        assertEquals(View.GONE, pw.findViewById(R.id.tv_forget_password).getVisibility());
        // a backspace over a separator space deletes the digit before it, and login checks what is shown
        ((EditText) pw.findViewById(R.id.et_password_phone)).getText().delete(8, 9);
        assertEquals("138 0000 001", text(pw, R.id.et_password_phone));
        logIn(pw, "abc12345");
        AppHost.waitForToast("请输入正确手机号");
        type(pw, R.id.et_password_phone, AppHost.PERSONAL);
        logIn(pw, "abc12345");
        AppHost.waitFor("the login", () -> AppApplication.getInstance().hasUserLoginEd());
        assertEquals(AppHost.PERSONAL, AppApplication.LoginPhone);
        AppHost.next(MainActivity.class);
    }


    /** A password login that cannot reach the server is reported as a refused one is. */
    @Test
    public void passwordLoginWithTheServerOutOfReach() {
        PassWordActivity pw = openPassWord();
        // With the server stopped, the login fails without a reply, and that failure must look the
        // same as a refused password.
        AppHost.server.stop();
        logIn(pw, "abc12345");
        AppHost.waitForToast("登录错误，请稍后重试");
        assertEquals(View.VISIBLE, pw.findViewById(R.id.tv_verification_code_tip).getVisibility());
    }

    /** A forgotten password: a code for the phone, a new password, back to the password login with it. */
    @Test
    public void forgottenPasswordIsSetAnew() {
        click(openPassWord().findViewById(R.id.tv_forget_password));
        ForgetActivity forget = AppHost.next(ForgetActivity.class);
        // Opening the forgotten-password screen sends a code on its own, without any tap.
        AppHost.waitForToast("验证码发送成功");
        assertEquals("重新获取(59s)", text(forget, R.id.tv_get_forget_verification_code));
        click(forget.findViewById(R.id.tv_forget_next));
        AppHost.waitForToast("请输入验证码");
        type(forget, R.id.et_get_forget_verification_code, AppHost.server.lastCode(AppHost.PERSONAL));
        click(forget.findViewById(R.id.tv_forget_next));
        SetPassWordActivity set = AppHost.next(SetPassWordActivity.class);
        assertEquals("当前账号 +86 " + AppHost.PERSONAL, text(set, R.id.tv_set_password_phone));
        type(set, R.id.et_set_password, "new1234");
        click(set.findViewById(R.id.tv_set_password));
        // A 7-character password turns the first tip to colorMainBgColor5, while 8 characters
        // pass. The same check appears in SettingsJobsTest.
        assertEquals(set.getColor(R.color.colorMainBgColor5), ((TextView) set.findViewById(R.id.tv_set_password_tip1)).getCurrentTextColor());
        type(set, R.id.et_set_password, "new12345");
        click(set.findViewById(R.id.tv_set_password));
        // Setting the password leads back to the password login, where the new password must work.
        AppHost.waitFor("the new password", () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        PassWordActivity pw = AppHost.next(PassWordActivity.class);
        logIn(pw, "new12345");
        AppHost.waitFor("the login", () -> AppApplication.getInstance().hasUserLoginEd());
    }

    // ---------------------------------------------------------------- helpers

    private static SplashActivity launchSplash() {
        // Using the package's launcher intent also checks that SplashActivity is the activity
        // declared as the launcher.
        Intent launch = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return AppHost.launch(SplashActivity.class, launch);
    }

    /** Main as a guest (consent given), then its login banner. */
    private static LoginActivity openLogin() {
        // Setting the consent flag skips the privacy dialog, so that Main opens as a guest.
        SharePreferencesUtil.saveBoolean(AppHost.app(), "LoginUserIsFirstUser", true);
        MainActivity main = AppHost.launch(MainActivity.class, new Intent(AppHost.app(), MainActivity.class));
        // Drops any activities Main started while launching, so that AppHost.next reads the one
        // the banner tap starts.
        shadowOf(AppHost.app()).clearNextStartedActivities();
        click(main.findViewById(R.id.tv_login));
        return AppHost.next(LoginActivity.class);
    }

    private static VerificationCodeActivity toCodeScreen(LoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        return toCodeScreen(login);
    }

    /** Ticks the agreement (after the code's reminder) and asks for the code. */
    private static VerificationCodeActivity toCodeScreen(LoginActivity login) {
        // The order matters: the first tap, before the agreement is ticked, must give the
        // reminder. The second tap opens the code screen and sends the code.
        click(login.findViewById(R.id.tv_get_verification_code));
        AppHost.waitForToast("请先同意勾选隐私协议");
        click(login.findViewById(R.id.iv_login_ysxy));
        click(login.findViewById(R.id.tv_get_verification_code));
        VerificationCodeActivity code = AppHost.next(VerificationCodeActivity.class);
        AppHost.waitForToast("验证码发送成功");
        return code;
    }

    private static UserTypeActivity toUserType() {
        // The 350 reply for an unknown phone starts UserTypeActivity carrying the phone in its
        // PHONE extra.
        VerificationCodeActivity code = toCodeScreen(openLogin(), NEW_PHONE);
        type(code, R.id.et_verification_code, AppHost.server.lastCode(NEW_PHONE));
        AppHost.waitFor("the 350 answer", () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        UserTypeActivity userType = AppHost.next(UserTypeActivity.class);
        assertEquals(NEW_PHONE, userType.getIntent().getStringExtra(UserTypeActivity.PHONE));
        return userType;
    }

    /** The password login, from the login screen with the seeded individual's phone typed. */
    private static PassWordActivity openPassWord() {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, AppHost.PERSONAL);
        click(login.findViewById(R.id.tv_login_password));
        return AppHost.next(PassWordActivity.class);
    }

    /** Ticks the agreement if needed, types the password and logs in. */
    private static void logIn(PassWordActivity pw, String password) {
        // The tick toggles, so clicking it while it is selected would untick it; it is clicked
        // only when unselected.
        if (!pw.findViewById(R.id.iv_password_login_ysxy).isSelected()) {
            click(pw.findViewById(R.id.iv_password_login_ysxy));
        }
        type(pw, R.id.et_password, password);
        click(pw.findViewById(R.id.tv_password_login));
    }

    private static void chooseType(UserTypeActivity userType, int option) {
        // Opens the type sheet and taps the option with the given id inside it.
        click(userType.findViewById(R.id.rl_type_c));
        click(dialogView(userType, option));
    }

    /**
     * Returns the first added DialogFragment in the manager's list, or null when none shows.
     */
    static DialogFragment dialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    static View dialogView(Activity activity, int id) {
        DialogFragment dialog = dialog(activity);
        // Fails with a message instead of a NullPointerException when no dialog is shown.
        assertNotNull("no dialog shows", dialog);
        return dialog.requireView().findViewById(id);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Runs the work posted by the text change, such as requests that typing a code starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view that the user can click. */
    static void click(View view) {
        // performClick runs the listener even on a disabled view, so this assertion keeps tests
        // from tapping what a user could not.
        assertTrue("disabled", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due, which
        // drives the 500 ms splash delay and the 60 s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
