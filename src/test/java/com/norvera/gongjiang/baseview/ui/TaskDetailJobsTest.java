/*
 * Robolectric tests that drive the task detail screen and the screens and dialogs it leads to,
 * against a backend that AppHost starts before each test and closes after it. Each test signs in
 * as a named account, opens a screen from a bare host activity, and then polls with
 * AppHost.waitFor until the awaited views, dialogs, toasts or started activities appear, because
 * data loads asynchronously. Tests that need other data call AppHost.startBackendWith with an edit
 * on the JSON records, which the find and userOf helpers locate, before signing in. Private
 * helpers open detail screens, tap bid, look up shown dialogs and walk view trees to find rows by
 * their text.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.field;
import static com.norvera.gongjiang.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.evlavel.permission.PermissionActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.bean.MarketBuyResultBean;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomTaskBondDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomTaskBondFillDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterOrderingInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.List;

/**
 * Task detail, bid check and bond, submitting a bid, the bid-won and
 * dispatch details, and the service-unavailable screen, run against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class TaskDetailJobsTest {

    /**
     * Bare activity used only as the context that launches screens; the screens under test are
     * built from the intents it starts.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Started before the host activity is built, so each test begins against a fresh backend.
        AppHost.startBackend();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Closes whatever AppHost opened, so that the next test's backend and screens start clean.
        AppHost.closeAll();
    }

    /**
     * A guest is asked to log in; a craftsman sees every section (one requirement or several
     * detail rows, plain or BIM material groups), and a tap on a similar task loads that task.
     */
    @Test
    public void taskDetailShowsItsSectionsAndASimilarTaskLoadsInPlace() throws Exception {
        // Opened before any sign-in, so the screen is in its guest state.
        TaskDetailActivity guest = openDetail("1001").get();
        assertTrue(has(guest, R.id.layout_task_detail_no_login));
        // has counts children, so an empty material section means nothing was filled in for the
        // guest.
        assertFalse(has(guest, R.id.layout_task_detail_material));
        guest.findViewById(R.id.tv_login).performClick();
        // The login tap is checked only by the class name of the next started activity; the login
        // screen itself is never built.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        AppHost.signIn(AppHost.PERSONAL);
        ActivityController<TaskDetailActivity> c = openDetail("1001");
        TaskDetailActivity a = c.get();
        // Publisher, similar tasks, software names and the bid notice arrive after the main
        // fields, so the test waits for all of them before taking one snapshot of the texts.
        AppHost.waitFor("publisher and similar tasks", () -> has(a, R.id.layout_task_detail_publisher_information)
                && has(a, R.id.layout_task_detail_similar) && texts(a).contains("AutoCAD")
                && texts(a).stream().anyMatch(t -> t.startsWith("投标前请确认已阅读任务要求")));
        // Snapshot of visible texts; List.contains compares whole entries, so each expected string
        // must match the full text of some view.
        List<String> texts = texts(a);
        for (String s : new String[]{"RW1001", "上海办公楼施工图设计", "¥12000", "急招", "招标截止", "(已有3人投标)",
                "上海上海市浦东新区世纪大道200号", "施工图设计", "1项", "LOD300", "2022",
                "任务需求说明：请按国家规范出图，交付前与雇主确认深度。", "建筑平面图.dwg", "建筑剖面图.dwg",
                "发布任务", "任务完成", "4.8分", "学校改造施工图", "产业园施工图审查"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        // the bidding countdown goes on after the screen was left and came back
        String left = text(a, R.id.tv_task_detail_fs_time);
        // Pausing and resuming, then advancing the main looper by two seconds, must change the
        // countdown text, which shows that the timer runs again after a resume.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(left, text(a, R.id.tv_task_detail_fs_time));

        // The tap reloads this same activity with the other task; the wait is on the task number
        // changing to the similar task's.
        rowWithText(a, R.id.layout_task_detail_similar, "产业园施工图审查").performClick();
        AppHost.waitFor("the similar task", () -> "RW1009".equals(text(a, R.id.tv_task_detail_no)));
        assertEquals("产业园施工图审查", text(a, R.id.tv_task_detail_title));
        // After the reload the countdown section holds a single child, so the reload replaces
        // section content instead of appending to it.
        assertEquals("one copy of each section", 1, ((ViewGroup) a.findViewById(R.id.layout_task_detail_daojishi)).getChildCount());

        // Task 1004 shows the BIM material layout, with numbered detail rows and their layer and
        // LOD values.
        TaskDetailActivity bim = openDetail("1004").get();
        AppHost.waitFor("software names", () -> texts(bim).contains("Revit"));
        assertTrue(texts(bim).containsAll(List.of("细项1", "细项2", "2层", "LOD200", "医院结构图.dwg", "样板模型.rvt")));
    }

    /** A material file downloads into the public Download folder once storage may be used. */
    @Test
    public void materialDownloadsAfterStoragePermission() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        TaskDetailActivity a = openDetail("1001").get();
        // The download button is the one inside the row that shows this file name, reached through
        // rowWithText.
        View download = rowWithText(a, R.id.layout_task_detail_material, "建筑平面图.dwg").findViewById(R.id.tv_task_detail_material_download);

        download.performClick();
        // The first click goes through PermissionActivity; its request is answered with denials
        // and the refusal toast is expected.
        PermissionActivity ask = AppHost.next(PermissionActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // One denial code for each of the two storage permissions that are granted further down.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppHost.waitForToast("权限授予被拒绝");

        // With both storage permissions granted on the application, the second click is expected
        // to save the file and show the success toast.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download.performClick();
        AppHost.waitForToast("文件已下载至sd卡/Download文件夹下");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "建筑平面图.dwg");
        // The saved file must hold exactly what the backend serves for this material.
        assertEquals("AC1027 建筑平面图 placeholder drawing for task 1001", Files.readString(saved.toPath()));
    }

    /**
     * Code 2 on the similar task the screen moved to: bond dialog, order, QR code, an unpaid
     * poll keeps the QR code up; once paid the poll says so and the check lets the user bid.
     */
    @Test
    public void bondIsPaidByQrCodeForTheTaskShownThenBiddingOpens() throws Exception {
        // Account without a bond, so a bid leads to the bond dialog.
        AppHost.signIn(AppHost.NO_EARNEST);
        ActivityController<TaskDetailActivity> c = openDetail("1004");
        TaskDetailActivity a = c.get();
        AppHost.waitFor("similar tasks", () -> has(a, R.id.layout_task_detail_similar));
        // Moving to task 1010 through the similar list checks that the bond flow uses the task now
        // shown and not the one the screen opened with.
        rowWithText(a, R.id.layout_task_detail_similar, "仓库结构BIM建模").performClick();
        AppHost.waitFor("task 1010", () -> "RW1010".equals(text(a, R.id.tv_task_detail_no)));

        bid(a);
        AppHost.waitFor("the bond amount", () -> dialog(a, SelectionBottomTaskBondDialog.class) != null
                && "立即支付¥500".equals(text(dialog(a, SelectionBottomTaskBondDialog.class), R.id.tv_bond_pay)));
        // Tapping pay places the order and opens the QR-code dialog with the amount formatted to
        // two decimals.
        dialog(a, SelectionBottomTaskBondDialog.class).requireView().findViewById(R.id.tv_bond_pay).performClick();
        AppHost.waitFor("the QR code", () -> dialog(a, SelectionCenterOrderingInfoDialog.class) != null);
        DialogFragment qr = dialog(a, SelectionCenterOrderingInfoDialog.class);
        assertEquals("¥500.00", text(qr, R.id.tv_order_amount));
        assertNotNull(((ImageView) qr.requireView().findViewById(R.id.iv_order_qr)).getDrawable());

        // The resume starts a payment poll; its LiveData is read by name through AppHost.field, as
        // is taskOrderId below.
        c.pause().resume();
        LiveData<MarketBuyResultBean> poll = field(a, "getMarketBuyResultBeanData");
        AppHost.waitFor("the unpaid answer", () -> poll.getValue() != null);
        assertFalse(poll.getValue().isPay());
        // While the order is unpaid the QR dialog must stay visible.
        assertTrue("unpaid: the QR code stays", qr.isVisible());

        // Marks the current order as paid on the backend; the next resume polls again, and the
        // dialog must be gone with the success toast shown.
        AppHost.server.markPaid(field(a, "taskOrderId"));
        c.pause().resume();
        AppHost.waitForToast("购买成功");
        assertFalse(qr.isAdded());

        // A second bid tap now passes the bond check and starts BidingActivity carrying the
        // current task id.
        bid(a);
        AppHost.waitFor("the bid screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent biding = shadowOf(a).getNextStartedActivity();
        assertEquals(BidingActivity.class.getName(), biding.getComponent().getClassName());
        assertEquals("1010", biding.getStringExtra("taskId"));
    }

    /** Code 3 tops the all-task bond up: notice with the shortfall, fill dialog, fill order, QR code. */
    @Test
    public void allTaskBondShortfallIsToppedUp() throws Exception {
        // Earnest 30001 is set to need replenishment with a shortfall of 120, which must reappear
        // in the notice, on the fill dialog's pay button, and as ¥120.00 on the order.
        AppHost.startBackendWith(db -> {
            JsonObject earnest = find(db, "earnests", "id", "30001");
            earnest.addProperty("isNeedReplenishmen", true);
            earnest.addProperty("deductionTotal", 120);
        });
        AppHost.signIn(AppHost.PERSONAL);
        TaskDetailActivity a = openDetail("1010").get();
        bid(a);
        AppHost.waitFor("the notice", () -> dialog(a, SelectionCenterDialog.class) != null);
        DialogFragment notice = dialog(a, SelectionCenterDialog.class);
        assertEquals("您当前全量保证金余额不足，需进行补足(差额:120元)", text(notice, R.id.tv_tip));
        // Confirming the notice opens the fill dialog.
        notice.requireView().findViewById(R.id.tv_sure).performClick();
        AppHost.waitFor("the fill dialog", () -> dialog(a, SelectionBottomTaskBondFillDialog.class) != null);
        DialogFragment fill = dialog(a, SelectionBottomTaskBondFillDialog.class);
        assertEquals("立即支付¥120", text(fill, R.id.tv_bond_pay));
        fill.requireView().findViewById(R.id.tv_bond_pay).performClick();
        AppHost.waitFor("the QR code", () -> dialog(a, SelectionCenterOrderingInfoDialog.class) != null);
        assertEquals("¥120.00", text(dialog(a, SelectionCenterOrderingInfoDialog.class), R.id.tv_order_amount));
    }


    /**
     * A rotation rebuilds the bond-fill and bond dialogs. A bond amount that cannot be fetched,
     * as when the server is out of reach, is reported.
     */
    @Test
    public void bondDialogsOutliveARotationAndAFailedAmountIsReported() throws Exception {
        // Only the replenish flag is set here, which is enough to reach the fill dialog.
        AppHost.startBackendWith(db -> find(db, "earnests", "id", "30001").addProperty("isNeedReplenishmen", true));
        AppHost.signIn(AppHost.PERSONAL);
        // Launched through AppHost instead of openDetail so that AppHost.rotateWith can rebuild
        // it.
        TaskDetailActivity a = launchDetailAndBid("1010");
        AppHost.waitFor("the notice", () -> dialog(a, SelectionCenterDialog.class) != null);
        dialog(a, SelectionCenterDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        AppHost.waitFor("the fill dialog", () -> dialog(a, SelectionBottomTaskBondFillDialog.class) != null);
        AppHost.rotateWith(a, SelectionBottomTaskBondFillDialog.class);

        AppHost.signIn(AppHost.NO_EARNEST);
        TaskDetailActivity b = launchDetailAndBid("1010");
        AppHost.waitFor("the bond dialog", () -> dialog(b, SelectionBottomTaskBondDialog.class) != null);
        // The rebuilt activity replaces b for every later lookup, since b is the instance torn
        // down by the rotation.
        TaskDetailActivity rebuilt = AppHost.rotateWith(b, SelectionBottomTaskBondDialog.class);
        // Waiting for the bid bar confirms the rebuilt screen has loaded task 1010 again before
        // the next bid.
        AppHost.waitFor("task 1010 again", () -> has(rebuilt, R.id.layout_task_detail_ljtb));
        bid(rebuilt);
        AppHost.waitFor("the bond amount", () -> dialog(rebuilt, SelectionBottomTaskBondDialog.class) != null
                && "立即支付¥500".equals(text(dialog(rebuilt, SelectionBottomTaskBondDialog.class), R.id.tv_bond_pay)));
        // With the server stopped the next request fails; the toast count taken before the tap
        // lets the wait catch any new toast, whatever its text.
        AppHost.server.stop();
        int toasts = ShadowToast.shownToastCount();
        dialog(rebuilt, SelectionBottomTaskBondDialog.class).requireView().findViewById(R.id.tv_bond_single).performClick();
        AppHost.waitFor("the failure reported", () -> ShadowToast.shownToastCount() > toasts);
    }

    /**
     * Gates: an enterprise craftsman who owes a bond is sent to the computer; a profile that
     * lacks its name goes to the profile screen of its type before any bond check.
     */
    @Test
    public void enterpriseBondAndIncompleteProfilesAreStopped() throws Exception {
        // Earnest 30003 with orderStatus 1 makes the enterprise account owe a bond, which must
        // lead to the notice and not to the bond dialog.
        AppHost.startBackendWith(db -> find(db, "earnests", "id", "30003").addProperty("orderStatus", 1));
        AppHost.signIn(AppHost.ENTERPRISE);
        TaskDetailActivity a = openDetail("1010").get();
        bid(a);
        AppHost.waitFor("the notice", () -> dialog(a, SelectionCenterDialog.class) != null);
        assertEquals("当前操作暂不支持移动端处理。为确保交易安全与完整性，请使用电脑登录您的账户完成后续操作。",
                text(dialog(a, SelectionCenterDialog.class), R.id.tv_tip));
        assertNull(dialog(a, SelectionBottomTaskBondDialog.class));

        // Restart with blank name fields: the personal user's userName and the enterprise user's
        // company.
        AppHost.startBackendWith(db -> {
            userOf(db, AppHost.PERSONAL).getAsJsonObject("personal").getAsJsonObject("userIntel").addProperty("userName", "");
            userOf(db, AppHost.ENTERPRISE).getAsJsonObject("personal").getAsJsonObject("userCertent").addProperty("company", "");
        });
        // Each pair maps an account to the profile screen its bid is expected to start.
        String[][] cases = {{AppHost.PERSONAL, UserDetailActivity.class.getName()}, {AppHost.ENTERPRISE, UserDetailEnterpriseActivity.class.getName()}};
        // Each case signs in and opens task 1010 afresh, so the started activity being checked
        // belongs to that account.
        for (String[] c : cases) {
            AppHost.signIn(c[0]);
            TaskDetailActivity d = openDetail("1010").get();
            bid(d);
            AppHost.waitFor("the profile screen", () -> shadowOf(d).peekNextStartedActivity() != null);
            assertEquals(c[1], shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A bid from the task detail lands in My tasks in the bidding state. */
    @Test
    public void submittedBidShowsInMyTasksAsBidding() throws Exception {
        // Opened straight from the host, without a detail screen, to check that an amount without
        // a chosen time is refused with a toast.
        BidingActivity.startActivityForResult(host, "1010", 20001, "");
        BidingActivity noTime = AppHost.next(BidingActivity.class);
        ((EditText) noTime.findViewById(R.id.et_biding_amount)).setText("19000");
        noTime.findViewById(R.id.ll_biding_qdtb).performClick();
        AppHost.waitForToast("请选择时间");

        AppHost.signIn(AppHost.PERSONAL);
        TaskDetailActivity a = openDetail("1001").get();
        bid(a);
        AppHost.waitFor("the bid screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        BidingActivity b = AppHost.next(BidingActivity.class);
        // The bid screen fills in date and time from the task; joined by one space they must equal
        // the detail screen's delivery-time text.
        assertEquals("the task's delivery time", text(a, R.id.tv_task_detail_requirements_time),
                text(b, R.id.tv_biding_date) + " " + text(b, R.id.tv_biding_time));

        // The first submit, with no amount, is refused; after an amount is entered the submit
        // saves and finishes with RESULT_OK.
        b.findViewById(R.id.ll_biding_qdtb).performClick();
        AppHost.waitForToast("请输入报价");
        ((EditText) b.findViewById(R.id.et_biding_amount)).setText("11000");
        b.findViewById(R.id.ll_biding_qdtb).performClick();
        AppHost.waitFor("the bid saved", b::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());

        // The result is handed to the detail screen by hand with receiveResult; the detail screen
        // must then finish and open My tasks.
        shadowOf(a).receiveResult(b.getIntent(), shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        assertTrue(a.isFinishing());
        MyTaskActivity my = AppHost.next(MyTaskActivity.class);
        AppHost.waitFor("my tasks", () -> texts(my).contains("上海办公楼施工图设计"));
        View row = rowWithText(my, R.id.rv_task_recyclerView, "上海办公楼施工图设计");
        // The row's first button shows the text that marks the bidding state.
        assertEquals("编辑", text(row, R.id.tv_task_bt1));
    }

    /** The bid-won and the dispatch details list the tasks won in each way. */
    @Test
    public void bidWonAndDispatchDetailsListTheirTasks() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        MyTaskActivity.startActivity(host);
        MyTaskActivity my = AppHost.next(MyTaskActivity.class);

        // The left detail icon opens the bid-won details; the right one opens the dispatch
        // details.
        my.findViewById(R.id.iv_my_task_l_mx).performClick();
        BidDetailsActivity won = AppHost.next(BidDetailsActivity.class);
        AppHost.waitFor("won tasks", () -> texts(won).contains("地铁站机电建模"));
        List<String> texts = texts(won);
        for (String s : new String[]{"中标时间", "任务名称", "中标金额", "学校改造施工图", "14500元", "园区景观效果图", "5800元", "9000元"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        // A dispatched task must not appear among won tasks, and the reverse is checked below.
        assertFalse(texts.contains("医院土建BIM建模"));

        my.findViewById(R.id.iv_my_task_r_mx).performClick();
        DispatchDetailsActivity dispatched = AppHost.next(DispatchDetailsActivity.class);
        AppHost.waitFor("dispatched tasks", () -> texts(dispatched).contains("医院土建BIM建模"));
        assertTrue(texts(dispatched).containsAll(List.of("派单时间", "派单金额", "48000元")));
        assertFalse(texts(dispatched).contains("地铁站机电建模"));
    }

    /** An HTTP 502 from the backend brings up the service-unavailable screen. */
    @Test
    public void badGatewayOpensTheServiceUnavailableScreen() throws Exception {
        // The next request is answered with 502, and the detail screen's first load is the request
        // that meets it.
        AppHost.server.failNextWith502();
        TaskDetailActivity.startActivity(host, "1001");
        AppHost.next(TaskDetailActivity.class);
        // Waits until any start is recorded on the application's shadow, then builds that start as
        // the service-unavailable screen.
        AppHost.waitFor("the 502", () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        ServiceDoneActivity done = AppHost.next(ServiceDoneActivity.class);
        assertTrue(texts(done).contains("服务器繁忙，请稍后重试"));
    }

    // ---------------------------------------------------------------- helpers

    private ActivityController<TaskDetailActivity> openDetail(String taskId) {
        // The start goes through the host; the captured intent then builds the activity, and its
        // controller is returned so tests can pause and resume it.
        TaskDetailActivity.startActivity(host, taskId);
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        ActivityController<TaskDetailActivity> c = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup();
        // The bid bar gets children only once the task has loaded, so it signals that loading has
        // finished.
        AppHost.waitFor("task " + taskId, () -> has(c.get(), R.id.layout_task_detail_ljtb));
        return c;
    }

    /** Opens a task detail through AppHost, so that it can be rotated, and taps bid once it shows. */
    private TaskDetailActivity launchDetailAndBid(String taskId) {
        TaskDetailActivity.startActivity(host, taskId);
        TaskDetailActivity a = AppHost.next(TaskDetailActivity.class);
        // Same readiness signal as in openDetail: the bid bar has children.
        AppHost.waitFor("task " + taskId, () -> has(a, R.id.layout_task_detail_ljtb));
        bid(a);
        return a;
    }

    /** Taps the bottom bar's bid button. */
    private static void bid(TaskDetailActivity a) {
        // Tapping before the task has loaded may do nothing, so callers wait for the bid bar
        // first.
        a.findViewById(R.id.ll_ljtb).performClick();
    }

    /**
     * Linear scan of one table comparing the key as a string; the first match is returned, and no
     * match fails the test with the table and value.
     */
    private static JsonObject find(JsonObject db, String table, String key, String value) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(table + " " + value);
    }

    /**
     * Users are looked up by phone number, so the account constants serve as phone numbers here.
     */
    private static JsonObject userOf(JsonObject db, String phone) {
        return find(db, "users", "phoneNumber", phone);
    }

    /**
     * True when the container has at least one child.
     */
    private static boolean has(Activity a, int container) {
        return ((ViewGroup) a.findViewById(container)).getChildCount() > 0;
    }

    /**
     * Texts of the visible views in the whole window, gathered by AppHost.
     */
    private static List<String> texts(Activity a) {
        return AppHost.visibleTexts(a.getWindow().getDecorView());
    }

    /** The shown dialog of this class, or null. */
    private static DialogFragment dialog(FragmentActivity a, Class<? extends DialogFragment> type) {
        // The last added match wins, so after a dialog is replaced the newest one is returned;
        // fragments no longer added are skipped.
        DialogFragment found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                found = (DialogFragment) f;
            }
        }
        return found;
    }

    /** The row (child of a list: a RecyclerView or a section's item list) that shows this text. */
    private static View rowWithText(Activity a, int container, String text) {
        // Returns the first text view, in depth-first order, whose whole text equals the given
        // one; an absent text fails with that text as message.
        View v = find(a.findViewById(container), text);
        assertNotNull(text, v);
        // Climbs from the text view until its parent is a RecyclerView, the similar-task list or
        // the material list, so the result is the whole row, whose clicks and child views the
        // tests use.
        while (!(v.getParent() instanceof RecyclerView) && ((View) v.getParent()).getId() != R.id.ll_task_detail_similar_list
                && ((View) v.getParent()).getId() != R.id.ll_task_detail_material) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search visiting children in index order; null when no view in the subtree shows
     * the text.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
