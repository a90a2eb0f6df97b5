/*
 * Robolectric tests that drive the permission demo screens by clicking their buttons, then check
 * what they show: text views, toasts, dialogs and started intents. Each request appears as a
 * started PermissionActivity intent. The helpers take the next such intent, build the activity,
 * idle the main looper and answer its prompt through AppHost.answerPermissionPrompt. All tests
 * share the application's queue of started activities, and each helper call consumes exactly one
 * intent in order. So every click that starts a request must be followed by its own next or answer
 * before the next click.
 */
package com.evlavel.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norvera.gongjiang.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * The permission library's demo program (SelfDefineApplication, MainActivity "UnitTestActivity",
 * APPActivity). Robolectric's grant and deny stand in for the user's answer to the system prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SelfDefineApplication.class)
public class PermissionJobsTest {
    /**
     * Set before each test; shadowOf(app) reads its queue of started activities and grants or
     * denies permissions on it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    /**
     * Covers the start-up request being denied: the suggestion dialog, the stored quit switch, and
     * the settings button.
     */
    @Test
    public void startupRequestDeniedShowsSuggestDialogAndQuitsOnlyWhenAsked() {
        // Passing false leaves the start-up PermissionActivity in the queue, so answer(false)
        // below builds it and denies.
        MainActivity demo = launchDemo(false);
        answer(false);
        // After the denial the suggestion dialog is the newest dialog shown.
        Dialog suggest = ShadowDialog.getLatestDialog();
        assertTrue(suggest instanceof PermissionSuggestDialog && suggest.isShowing());
        assertEquals("权限申请失败", text(suggest, R.id.perm_dialog_title));
        assertEquals("本应用需要使用相机、存储和电话权限才能正常使用。请在“设置-应用-本应用-权限”中开启。",
                text(suggest, R.id.perm_dialog_title_sub));
        assertEquals("未开启存储权限，无法保存或选择图片、文件", text(suggest, R.id.perm_item_2_desc));
        // 再想想: the screen stays while 当前不强退
        suggest.findViewById(R.id.perm_dialog_btn_cancel).performClick();
        assertEquals("暂时不退出", ShadowToast.getTextOfLatestToast());
        // With the quit switch off, cancelling only shows a toast and the activity keeps running.
        assertFalse(demo.isFinishing());

        // 当前强退 is kept in the "ut" preferences and read by the next start
        demo.findViewById(R.id.PermissionSetting3).performClick();
        // The click toggles the switch, and its label shows the new state.
        assertEquals("当前强退", AppHost.text(demo, R.id.PermissionSetting3));
        MainActivity again = launchDemo(false);
        // A new activity instance shows the toggled label, so the value outlives the first
        // activity.
        assertEquals("当前强退", AppHost.text(again, R.id.PermissionSetting3));
        answer(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.perm_dialog_btn_cancel).performClick();
        // With the quit switch on, the same cancel now finishes the screen.
        assertTrue(again.isFinishing());

        // 去设置 opens the app's settings page and closes the screen
        MainActivity third = launchDemo(false);
        answer(false);
        // Confirming instead of cancelling leads to the settings page.
        ShadowDialog.getLatestDialog().findViewById(R.id.perm_dialog_btn_confirm).performClick();
        assertSettingsOpened();
        assertTrue(third.isFinishing());
    }

    @Test
    public void eachPermissionButtonRequestsItsGroupAndShowsTheResult() {
        // true drops the start-up request, so only the button requests below reach the queue.
        MainActivity demo = launchDemo(true);
        int[] buttons = {R.id.PermissionSettingMic, R.id.PermissionSettingCal, R.id.PermissionSettingSms,
                R.id.PermissionSettingStorage, R.id.PermissionSettingLocation, R.id.PermissionSettingContact,
                R.id.PermissionSettingPhone, R.id.PermissionSettingSensor};
        // The storage and contacts buttons each ask for a read and write pair; order matters
        // because the arrays are compared through Arrays.toString.
        String[][] asked = {{Manifest.permission.RECORD_AUDIO}, {Manifest.permission.READ_CALENDAR},
                {Manifest.permission.READ_SMS},
                {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                {Manifest.permission.ACCESS_FINE_LOCATION},
                {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                {Manifest.permission.READ_PHONE_STATE}, {Manifest.permission.BODY_SENSORS}};
        // Index i of buttons, asked and granted describe the same button, so the three arrays must
        // stay aligned and equally long.
        String[] granted = {"录音权限授予成功！", "日历权限授予成功！", "短信权限授予成功！", "存储权限授予成功！",
                "定位权限授予成功！", "通讯录权限授予成功！", "读取手机状态权限授予成功！", "传感器权限授予成功！"};
        // Each click starts one PermissionActivity, which answer(true) builds and grants before
        // the next click.
        for (int i = 0; i < buttons.length; i++) {
            demo.findViewById(buttons[i]).performClick();
            ShadowActivity.PermissionsRequest request = answer(true);
            assertEquals(Arrays.toString(asked[i]), Arrays.toString(request.requestedPermissions));
            // The result text is read after the grant, so it reflects the answer just given.
            assertEquals(granted[i], AppHost.text(demo, R.id.HttpResult));
        }
        // the phone button also tells a device without telephony
        assertEquals("这可能不是一台手机！", AppHost.text(demo, R.id.GPSResult));

        // a grant that the system's app-ops refuse shows the warning; a denial only changes the text
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Contacts were already granted in the loop, and the result is read straight after the
        // click with no answer in between; the ignored app-op turns it into the warning text.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_READ_CONTACTS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        demo.findViewById(R.id.PermissionSettingContact).performClick();
        assertEquals("通讯录权限授予可能不成功？", AppHost.text(demo, R.id.HttpResult));
        // Revoking the calendar grant from the loop makes the next click request it again, and
        // answer(false) refuses it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR);
        demo.findViewById(R.id.PermissionSettingCal).performClick();
        answer(false);
        assertEquals("日历权限授予被拒绝！", AppHost.text(demo, R.id.HttpResult));

        // several at once, answered by toast
        demo.findViewById(R.id.PermissionSetting2).performClick();
        // This button requests several permissions at once. Once they are granted, a second click
        // finds them all held and only shows a toast, with no answer needed.
        answer(true);
        assertEquals("权限授予成功", ShadowToast.getTextOfLatestToast());
        demo.findViewById(R.id.PermissionSetting2).performClick();
        assertEquals("权限已经全部授予", ShadowToast.getTextOfLatestToast());

        // The settings button opens the app details page directly, with no request in between.
        demo.findViewById(R.id.PermissionSetting).performClick();
        assertSettingsOpened();

        // the two custom dialogs show their three items
        demo.findViewById(R.id.customdialog1).performClick();
        // The first custom dialog is a request dialog and shows its sample item titles.
        Dialog request = ShadowDialog.getLatestDialog();
        assertTrue(request instanceof PermissionRequestDialog && request.isShowing());
        assertEquals("Title1", text(request, R.id.perm_item_1_title));
        demo.findViewById(R.id.customdialog2).performClick();
        // The second custom dialog is a suggestion dialog, checked by its third item's
        // description.
        Dialog suggest = ShadowDialog.getLatestDialog();
        assertTrue(suggest instanceof PermissionSuggestDialog && suggest.isShowing());
        assertEquals("SubTitle3", text(suggest, R.id.perm_item_3_desc));
    }

    /**
     * Covers the camera request shown with an explanation first, then a denial, then a second
     * request that skips the explanation.
     */
    @Test
    public void cameraButtonExplainsFirstAndSuggestsSettingsAfterADenial() {
        MainActivity demo = launchDemo(true);
        demo.findViewById(R.id.PermissionSettingCamera).performClick();
        // next builds the PermissionActivity for the camera request and idles the looper, so its
        // explanation dialog is already shown.
        PermissionActivity perm = next();
        // first request: the library's explanation comes before the system prompt
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale instanceof PermissionRequestDialog && rationale.isShowing());
        assertEquals("相机权限", text(rationale, R.id.perm_item_1_title));
        assertEquals("用于拍照上传图片和证件", text(rationale, R.id.perm_item_1_desc));
        // No system request exists while the explanation is up.
        assertNull(shadowOf(perm).getLastRequestedPermission());
        rationale.findViewById(R.id.perm_dialog_btn_confirm).performClick();
        // The activity is already built, so it is answered directly; answer() would take a new
        // started intent instead.
        AppHost.answerPermissionPrompt(perm, false);
        Dialog suggest = ShadowDialog.getLatestDialog();
        assertTrue(suggest instanceof PermissionSuggestDialog && suggest.isShowing());
        assertEquals("未开启相机权限，无法拍照", text(suggest, R.id.perm_item_1_desc));
        suggest.findViewById(R.id.perm_dialog_btn_confirm).performClick();
        assertSettingsOpened();
        // Confirming the suggestion opens settings and finishes the permission activity, and the
        // demo still receives the denial.
        assertTrue(perm.isFinishing());
        assertEquals("相机权限授予被拒绝！", AppHost.text(demo, R.id.HttpResult));

        // already asked once and no rationale wanted by the system: straight to the system prompt
        demo.findViewById(R.id.PermissionSettingCamera).performClick();
        perm = next();
        // This time the system request is already made when next returns, with no explanation
        // step.
        assertNotNull(shadowOf(perm).getLastRequestedPermission());
        AppHost.answerPermissionPrompt(perm, true);
        assertEquals("相机权限授予成功！", AppHost.text(demo, R.id.HttpResult));
    }

    /**
     * Covers cancelling the explanation, which denies the camera without a system request.
     */
    @Test
    public void cancellingTheExplanationDeniesWithoutAskingTheSystem() {
        MainActivity demo = launchDemo(true);
        demo.findViewById(R.id.PermissionSettingCamera).performClick();
        PermissionActivity perm = next();
        ShadowDialog.getLatestDialog().findViewById(R.id.perm_dialog_btn_cancel).performClick();
        // Cancel finishes the activity with a denial, and no system request was made.
        assertNull(shadowOf(perm).getLastRequestedPermission());
        assertTrue(perm.isFinishing());
        assertEquals("相机权限授予被拒绝！", AppHost.text(demo, R.id.HttpResult));
    }

    /**
     * Covers the demo's read buttons against stubbed contacts and SMS providers, location, device
     * information, a test file and the camera.
     */
    @Test
    public void readsRunOnTheDevicesProvidersAndServices() {
        MainActivity demo = launchDemo(true);
        // contacts and SMS: no provider, an empty one, a seeded one
        demo.findViewById(R.id.MyContactRead).performClick();
        // With no contacts provider registered, the read fails.
        assertEquals("读取联系人信息失败", AppHost.text(demo, R.id.HttpResult));
        // Each registration supplies a rows() provider: zero rows gives the 0-count text and one
        // row the success text.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, rows());
        demo.findViewById(R.id.MyContactRead).performClick();
        assertEquals("读取到0条联系人信息！？", AppHost.text(demo, R.id.HttpResult));
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, rows("张三 13800000001"));
        demo.findViewById(R.id.MyContactRead).performClick();
        assertEquals("读取联系人信息成功！", AppHost.text(demo, R.id.HttpResult));
        demo.findViewById(R.id.MySMSRead).performClick();
        assertEquals("读取短信信息失败!", AppHost.text(demo, R.id.HttpResult));
        // SMS is read through the authority sms, with one seeded row.
        ShadowContentResolver.registerProviderInternal("sms", rows("验证码 123456"));
        demo.findViewById(R.id.MySMSRead).performClick();
        assertEquals("读取短信信息成功！", AppHost.text(demo, R.id.HttpResult));

        // location: an enabled GPS provider is enough; with none, updates are asked for and shown
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An enabled GPS provider gives success at once.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        demo.findViewById(R.id.MyLocationRead).performClick();
        assertEquals("读取位置数据成功！", AppHost.text(demo, R.id.HttpResult));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off the read fails, but the GPSResult check below shows the demo
        // still receives provider events.
        demo.findViewById(R.id.MyLocationRead).performClick();
        assertEquals("读取位置数据失败", AppHost.text(demo, R.id.HttpResult));
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Idling the main looper delivers the callback caused by enabling GPS, which the demo
        // writes into GPSResult.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onProviderEnabled: gps", AppHost.text(demo, R.id.GPSResult));

        // device information is read only with the phone-state permission
        demo.findViewById(R.id.MyDeviceRead).performClick();
        assertEquals("读取设备信息失败", AppHost.text(demo, R.id.HttpResult));
        // Granting READ_PHONE_STATE on the application turns the same click into success.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        demo.findViewById(R.id.MyDeviceRead).performClick();
        assertEquals("读取设备信息成功！", AppHost.text(demo, R.id.HttpResult));

        // a test file on external storage is written, read back and removed
        demo.findViewById(R.id.MyFileOpen).performClick();
        assertEquals("读写外部测试文件成功！", AppHost.text(demo, R.id.HttpResult));
        // The file no longer exists afterwards, so the demo removed what it wrote.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "test.txt").exists());

        // the camera gets a content Uri of the demo's FileProvider for Cache/Pic.jpg
        demo.findViewById(R.id.MyOpenCamera).performClick();
        // The camera is started for a result, so the intent comes from the activity's queue rather
        // than the application's.
        Intent camera = shadowOf(demo).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI authority must be the demo's FileProvider authority, and the path must end in
        // the cache picture file.
        assertEquals("com.pajk.android.fileProvider", out.getAuthority());
        assertTrue(out.getPath(), out.getPath().endsWith("/Cache/Pic.jpg"));
    }

    @Test
    public void appActivityAsksForStorage() {
        // APPActivity is built directly, and its storage request also arrives as a started
        // PermissionActivity.
        APPActivity screen = Robolectric.buildActivity(APPActivity.class).setup().get();
        screen.findViewById(R.id.button).performClick();
        // A refusal shows one toast text and a grant shows another, so each answer is told apart
        // by the latest toast.
        ShadowActivity.PermissionsRequest request = answer(false);
        assertEquals(Arrays.toString(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}), Arrays.toString(request.requestedPermissions));
        assertEquals("eeeeeeeeee", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.button).performClick();
        answer(true);
        assertEquals("eeeeeee", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the demo; its start-up request is answered by the caller, or dropped unanswered. */
    private MainActivity launchDemo(boolean dropStartupRequest) {
        // setup() runs create, start, resume and visible, so the start-up request is already
        // queued when it returns.
        MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (dropStartupRequest) {
            // The start-up intent is taken without building it, so that request is never answered
            // and later helpers see only the buttons' requests.
            Intent startup = shadowOf(app).getNextStartedActivity();
            assertEquals(PermissionActivity.class.getName(), startup.getComponent().getClassName());
        }
        return demo;
    }

    /** Builds the PermissionActivity that was started last. */
    private PermissionActivity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent so it receives the requested permissions.
        PermissionActivity perm = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        // Idling runs the posted work, so any dialog or system request is in place before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return perm;
    }

    /** The user answers the system prompt of the PermissionActivity started last. */
    private ShadowActivity.PermissionsRequest answer(boolean grant) {
        // The returned request lists the permissions that were asked for, which callers compare
        // with the expected set.
        return AppHost.answerPermissionPrompt(next(), grant);
    }

    private void assertSettingsOpened() {
        // Takes the next started intent, so it must run right after the click that opened
        // settings.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data must be package: followed by this app's package name.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    private static String text(Dialog dialog, int id) {
        // The id must name a TextView inside the dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A content provider whose every query answers these rows (one text column). */
    private static ContentProvider rows(String... values) {
        // Only query returns data; insert, update and delete change nothing and return null or 0.
        return new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                // A new cursor per query, so each read sees every row from the start; no values
                // give an empty cursor.
                MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
                for (String value : values) {
                    cursor.addRow(new Object[]{value});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
    }
}
