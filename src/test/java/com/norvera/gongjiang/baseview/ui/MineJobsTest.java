/*
 * Drives the Mine tab and its referral, subsidy-coupon and equity-card screens under Robolectric
 * on a fixed 360x760 dp screen. setUp starts the backend before every test and tearDown closes
 * everything afterwards. Most tests then sign in one of the AppHost accounts and launch the screen
 * directly, or reach it through openMine and openReferrals. Those helpers poll with
 * AppHost.waitFor until the asynchronous replies have filled the views, so later assertions can
 * read them at once. Clicks are checked through the application's next started intent, the
 * clipboard, toasts and the dialog fragments shown, using view helpers shared from MarketJobsTest
 * and MyTaskJobsTest.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static com.norvera.gongjiang.baseview.ui.MarketJobsTest.dialog;
import static com.norvera.gongjiang.baseview.ui.MarketJobsTest.scrollToEnd;
import static com.norvera.gongjiang.baseview.ui.MarketJobsTest.startBackendWithCopies;
import static com.norvera.gongjiang.baseview.ui.MarketJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.dialog.AccountTipCenterDialog;
import com.norvera.gongjiang.baseview.dialog.NewUserCodeDialog;
import com.norvera.gongjiang.baseview.dialog.NewUserSkipDialog;
import com.norvera.gongjiang.baseview.dialog.UserPullDetailDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Mine tab and its entries, referrals (我的拉新), subsidy coupons (补贴券) and
 * equity cards (权益卡), run against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MineJobsTest {

    /**
     * Runs before every test so each one starts against the backend's seeded data; the 99+ test
     * also calls startBackendWithCopies itself before signing in.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Runs after every test, pairing with setUp.
     */
    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    /** Profile, member and deposit badges, unread count, and each entry opens its screen. */
    @Test
    public void mineShowsProfileAndBadgesAndOpensItsEntries() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        MainActivity main = openMine();
        // The deposit badge is set by its own reply, so the test waits for it before reading the
        // unread count (2 for PERSONAL) and the member background.
        AppHost.waitFor("the deposit badge", () -> main.findViewById(R.id.iv_mine_bao).getVisibility() == View.VISIBLE);
        assertEquals("2", text(main, R.id.tv_mine_msg_count));
        // getCreatedFromResId tells which mipmap the background was inflated from:
        // icon_mine_member_1 here, against icon_mine_member_0 in the non-member test.
        assertEquals(R.mipmap.icon_mine_member_1, shadowOf(main.findViewById(R.id.iv_mine_member).getBackground()).getCreatedFromResId());
        // view_container stays GONE for this account, while the non-member test waits for it to be
        // VISIBLE.
        assertEquals(View.GONE, main.findViewById(R.id.view_container).getVisibility());

        // LinkedHashMap keeps insertion order, so entries are clicked in the listed sequence, and
        // each click's intent is read right after it; the key is the entry's view id and the value
        // is the activity class it must start.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.iv_mine_cygn_1, MyTaskActivity.class);
        entries.put(R.id.iv_mine_cygn_3, QYKActivity.class);
        entries.put(R.id.iv_mine_wdzl_1, UserDetailActivity.class);
        entries.put(R.id.iv_mine_wdzh_1, AccountActivity.class);
        entries.put(R.id.iv_mine_wdzh_3, BTQActivity.class);
        entries.put(R.id.iv_mine_wdzh_5, NewUserActivity.class);
        entries.put(R.id.iv_mine_wddd_1, GSCDDActivity.class);
        entries.put(R.id.ll_mine_setting, SettingActivity.class);
        entries.put(R.id.rl_mine_msg, SystemMessageActivity.class);
        entries.put(R.id.iv_mine_wdzh_2, WebActivity.class);
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            main.findViewById(e.getKey()).performClick();
            // getNextStartedActivity pops the oldest unread started intent, so reading it right
            // after each click pairs every entry with its own launch; a click that starts nothing
            // leaves null, and the next line then throws.
            Intent started = shadowOf(AppHost.app()).getNextStartedActivity();
            // The view's resource entry name is the assertion message, so a failure names the
            // entry that opened the wrong screen.
            assertEquals(main.getResources().getResourceEntryName(e.getKey()), e.getValue().getName(), started.getComponent().getClassName());
        }
    }

    /** More than 99 unread messages show as "99+". */
    @Test
    public void unreadCountAbove99Shows99Plus() throws Exception {
        // Restarts the data with 98 copies of record 50002 in messages, so that the unread total
        // goes past 99.
        startBackendWithCopies("messages", "50002", 98);
        AppHost.signIn(AppHost.PERSONAL);
        MainActivity main = openMine();
        // Polls rather than asserting once, because the count text is set only when its reply
        // arrives; the badge caps anything above 99 as the text 99+.
        AppHost.waitFor("the unread count", () -> text(main, R.id.tv_mine_msg_count).equals("99+"));
    }

    /** A non-member without deposit or messages: the join-membership badge and strip, no deposit badge, no count. */
    @Test
    public void nonMemberSeesJoinBadgeAndNoDepositOrCount() throws Exception {
        AppHost.signIn(AppHost.NO_EARNEST);
        MainActivity main = openMine();
        // the badge, the deposit mark and the unread count come back in three replies
        AppHost.waitFor("the member badge, no deposit mark, no count", () -> main.findViewById(R.id.view_container).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.iv_mine_bao).getVisibility() == View.GONE
                && main.findViewById(R.id.ll_mine_msg_count).getVisibility() == View.GONE);
        // icon_mine_member_0 is the background for this account, against icon_mine_member_1 for
        // PERSONAL.
        assertEquals(R.mipmap.icon_mine_member_0, shadowOf(main.findViewById(R.id.iv_mine_member).getBackground()).getCreatedFromResId());
    }

    /** An enterprise account with its company filled in gets Mine, without the resume entry, and edits the company profile. */
    @Test
    public void enterpriseMineOpensCompanyProfile() throws Exception {
        AppHost.signIn(AppHost.ENTERPRISE);
        MainActivity main = openMine();
        // INVISIBLE, not GONE, so the resume entry still takes its space in the row while hidden.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_mine_wdzl_3).getVisibility());
        main.findViewById(R.id.iv_mine_wdzl_1).performClick();
        Intent started = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(UserDetailEnterpriseActivity.class.getName(), started.getComponent().getClassName());
        // The default is true so the check fails if the extra is missing; the activity must
        // receive isNew=false explicitly.
        assertEquals(false, started.getBooleanExtra("isNew", true));
    }

    /** A guest tapping Mine is sent to login and stays on Home. */
    @Test
    public void guestTappingMineGoesToLogin() throws Exception {
        // No signIn here, so MainActivity runs as a guest.
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tab_main_mine).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
        // Home stays checked, and no view with tv_mine_user_id exists in the activity, so the Mine
        // page was never shown.
        assertTrue(((RadioButton) main.findViewById(R.id.tab_main_home)).isChecked());
        assertEquals(null, main.findViewById(R.id.tv_mine_user_id));
    }

    /** Referral stats, invite code and link copied to the clipboard, the invitees list and its end. */
    @Test
    public void referralsShowStatsCopyCodeAndLinkAndListInvitees() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        NewUserActivity a = openReferrals();
        // Values from the seeded PERSONAL referrals: 3 invitees and 180 in tv_dzjf_t.
        assertEquals("3", text(a, R.id.tv_lxrs));
        assertEquals("180", text(a, R.id.tv_dzjf_t));
        assertEquals("https://app.example/register?inviteCode=JR10001", text(a, R.id.tv_pull_link));
        RecyclerView list = a.findViewById(R.id.rv_recyclerView);
        // texts reads tv_dfxm from each row, so this checks both the names and their order.
        assertEquals(List.of("王工", "赵工", "钱工"), texts(list, R.id.tv_dfxm));

        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the primary clip, so the clip is read right after each click: the
        // code from the left icon, the full link from the right.
        a.findViewById(R.id.iv_copy_left).performClick();
        assertEquals("JR10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.iv_copy_right).performClick();
        assertEquals("https://app.example/register?inviteCode=JR10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Scrolling to the end asks for the next page; all three invitees came on the first page,
        // so the screen answers with the no-more-data toast.
        scrollToEnd(a.findViewById(R.id.nsv_my_task));
        AppHost.waitForToast("没有更多数据了");
    }

    /** The QR dialog shows the invite QR and copies it as an image; the reward steps dialog shows both ladders. */
    @Test
    public void referralQrAndRewardSteps() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        NewUserActivity a = openReferrals();
        a.findViewById(R.id.iv_qr_code).performClick();
        // dialog waits until a NewUserCodeDialog with a created view is attached; requireView then
        // returns that view.
        View qr = dialog(a, NewUserCodeDialog.class).requireView();
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_code_qr)).getDrawable());
        qr.findViewById(R.id.tv_code_get).performClick();
        assertEquals("图片已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The QR image goes on the clipboard as a URI item, not as text, so getUri must be
        // non-null.
        assertNotNull(clipboard.getPrimaryClip().getItemAt(0).getUri());

        a.findViewById(R.id.tv_new_user_skip).performClick();
        View steps = dialog(a, NewUserSkipDialog.class).requireView();
        // stepAmounts reads the columns top to bottom: 50/100/200 on the left ladder and 30/60/120
        // on the right.
        assertEquals(List.of("50", "100", "200"), stepAmounts(steps.findViewById(R.id.ll_container_left)));
        assertEquals(List.of("30", "60", "120"), stepAmounts(steps.findViewById(R.id.ll_container_right)));
    }

    /** An invitee's completed-order details and the month summary open in the detail dialog. */
    @Test
    public void referralRowDetailAndMonthSummary() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        NewUserActivity a = openReferrals();
        RecyclerView list = a.findViewById(R.id.rv_recyclerView);
        // Child 2 is the third invitee row; openReferrals already waited for three items.
        list.getChildAt(2).findViewById(R.id.tv_mx).performClick();
        UserPullDetailDialog detail = dialog(a, UserPullDetailDialog.class);
        assertEquals("完单金额明细", text(detail.requireView(), R.id.tv_title));
        assertEquals(List.of("80元", "40元"), dialogRows(detail, R.id.tv_amount));
        // Dismissing lets the wait below tell the new summary dialog apart from this one by
        // identity.
        detail.dismiss();

        a.findViewById(R.id.tv_summary_left).performClick();
        // The summary is a new UserPullDetailDialog instance, so the wait compares against the
        // dismissed detail instead of only checking that one exists.
        AppHost.waitFor("the month summary", () -> dialog(a, UserPullDetailDialog.class) != detail);
        UserPullDetailDialog summary = dialog(a, UserPullDetailDialog.class);
        assertEquals("月汇总", text(summary.requireView(), R.id.tv_title));
        // tv_data holds the period labels and tv_amount the sums: 130 for this month, 40 for last
        // month.
        assertEquals(List.of("本月", "上月"), dialogRows(summary, R.id.tv_data));
        assertEquals(List.of("130元", "40元"), dialogRows(summary, R.id.tv_amount));
    }


    /** A rotation rebuilds the referral screen's tip, QR and reward-steps dialogs; the detail one has lost its rows and closes. */
    @Test
    public void referralDialogsOutliveARotation() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        NewUserActivity a = openReferrals();
        a.findViewById(R.id.iv_tip_lxrs).performClick();
        // rotateWith is given the shown dialog's class and returns the rebuilt activity, which
        // replaces a so that later clicks reach the new instance.
        a = AppHost.rotateWith(a, AccountTipCenterDialog.class);
        a.findViewById(R.id.iv_qr_code).performClick();
        a = AppHost.rotateWith(a, NewUserCodeDialog.class);
        a.findViewById(R.id.tv_new_user_skip).performClick();
        a = AppHost.rotateWith(a, NewUserSkipDialog.class);
        RecyclerView list = a.findViewById(R.id.rv_recyclerView);
        // After three rotations the list has been rebuilt, so the test waits for three laid-out
        // rows before tapping the third one.
        AppHost.waitFor("the rebuilt referrals", () -> list.getChildCount() == 3);
        list.getChildAt(2).findViewById(R.id.tv_mx).performClick();
        dialog(a, UserPullDetailDialog.class);
        // rotate takes no dialog class; the detail dialog is expected to close rather than be
        // rebuilt.
        NewUserActivity rebuilt = AppHost.rotate(a);
        // find only returns fragments that have a view, so null means no detail dialog is shown on
        // the rebuilt screen.
        assertNull(MyTaskJobsTest.find(rebuilt, UserPullDetailDialog.class));
    }

    /** Coupon counts per status label the tabs; a tab lists only its coupons. */
    @Test
    public void subsidyCouponsCountPerStatusAndFilterByTab() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        // Launched directly with an explicit intent, not through the Mine tab.
        BTQActivity a = AppHost.launch(BTQActivity.class, new Intent(AppHost.app(), BTQActivity.class));
        RecyclerView list = a.findViewById(R.id.rv_recyclerView);
        // getItemCount counts every item the adapter holds, whether laid out or not; the seeded
        // data has five coupons.
        AppHost.waitFor("the coupons", () -> list.getAdapter().getItemCount() == 5);
        // labels reads the tab texts in the order the ids are given, so one list comparison shows
        // every count: one coupon per status, five in all.
        assertEquals(List.of("所有(5)", "可使用(1)", "已关联任务(1)", "已使用(1)", "已过期(1)", "未开始(1)"),
                labels(a, R.id.tv_all, R.id.tv_ksy, R.id.tv_yglrw, R.id.tv_ysy, R.id.tv_ygq, R.id.tv_wks));
        // Only the first row's name is checked here.
        assertEquals("新手补贴券", texts(list, R.id.tv_qmc).get(0));

        // Clicking the expired tab reloads the list, which is awaited by its count dropping from 5
        // to 1.
        a.findViewById(R.id.ll_ygq).performClick();
        AppHost.waitFor("the expired coupons", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("春季补贴券"), texts(list, R.id.tv_qmc));
    }

    /** Equity card counts label the tabs, the withdrawn ("5") tab included; it lists its card. */
    @Test
    public void equityCardsCountPerStatusAndWithdrawnTab() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        QYKActivity a = AppHost.launch(QYKActivity.class, new Intent(AppHost.app(), QYKActivity.class));
        RecyclerView list = a.findViewById(R.id.rv_recyclerView);
        // The seeded data has four cards, one per status.
        AppHost.waitFor("the cards", () -> list.getAdapter().getItemCount() == 4);
        assertEquals(List.of("所有(4)", "未使用(1)", "已使用(1)", "已过期(1)", "已撤回(1)"),
                labels(a, R.id.tv_all, R.id.tv_wsy, R.id.tv_ysy, R.id.tv_ygq, R.id.tv_ych));

        // The withdrawn tab's container; its list is awaited by the count dropping from 4 to 1.
        a.findViewById(R.id.ll_ych).performClick();
        AppHost.waitFor("the withdrawn cards", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("投标次数卡"), texts(list, R.id.tv_qykmc));
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivity openMine() {
        // Launches MainActivity as whoever is signed in and switches to Mine, then waits until the
        // user id view exists and has text; the null check comes first because that view is not in
        // the hierarchy until the tab is shown.
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tab_main_mine).performClick();
        AppHost.waitFor("the profile", () -> main.findViewById(R.id.tv_mine_user_id) != null && text(main, R.id.tv_mine_user_id).length() > 0);
        return main;
    }

    /**
     * Opens the referral screen and returns once both parts are loaded: the invite code reads
     * JR10001 and the adapter holds three invitees, so callers can read stats and rows without
     * waiting.
     */
    private static NewUserActivity openReferrals() {
        NewUserActivity a = AppHost.launch(NewUserActivity.class, new Intent(AppHost.app(), NewUserActivity.class));
        RecyclerView list = a.findViewById(R.id.rv_recyclerView);
        AppHost.waitFor("the referrals", () -> text(a, R.id.tv_pull_code).equals("JR10001") && list.getAdapter().getItemCount() == 3);
        return a;
    }

    /**
     * Collects the text of each given view id in argument order, so tab labels can be compared as
     * one list.
     */
    private static List<String> labels(android.app.Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(a, id));
        }
        return out;
    }

    /**
     * Reads the given id from each row of the dialog's own rv_recyclerView.
     */
    private static List<String> dialogRows(UserPullDetailDialog d, int id) {
        return texts(d.requireView().findViewById(R.id.rv_recyclerView), id);
    }

    /**
     * Reads tv_num from each child of the column, in display order.
     */
    private static List<String> stepAmounts(ViewGroup column) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            out.add(text(column.getChildAt(i), R.id.tv_num));
        }
        return out;
    }
}
