/*
 * Exercises AccountEarnestActivity, reached from the account screen, against the backend AppHost
 * starts, with each test signing in as PERSONAL or ENTERPRISE itself. openEarnest builds the
 * screen under an ActivityController so a test can pause and resume it, and it waits for the
 * expected number of deposit rows first. op reaches a button in a row of the right-hand action
 * list, and await polls the fragment manager until a dialog of a given type is attached before
 * returning it. The dialogs are driven in sequence (shortfall, pay method, QR; or confirm,
 * result), and outcomes are checked by reopening the screen or by reading the request bodies the
 * server recorded.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static com.norvera.gongjiang.baseview.ui.AccountJobsTest.openAccount;
import static com.norvera.gongjiang.baseview.ui.ProfileJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.dialog.EarnestComplementDialog;
import com.norvera.gongjiang.baseview.dialog.EarnestConfirmCancleDialog;
import com.norvera.gongjiang.baseview.dialog.EarnestPayMethodDialog;
import com.norvera.gongjiang.baseview.dialog.EarnestRefundOrderListDialog;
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


/** Earnest money — the list, refund (blocked or confirmed), top-up by QR with the unpaid poll, the company tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class EarnestJobsTest {

    /** Rows of the individual's list, newest first. */
    private static final int ALL_TASKS = 0, SINGLE_TASK = 2;

    @Before
    public void setUp() throws Exception {
        // Sign-in is left to each test, because the tests do not all use the same account.
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    @Test
    public void refundIsRefusedWhileTasksHoldTheDepositAndDoneOnConfirm() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        // PERSONAL has three deposit rows, and the tab strip stays hidden for this account.
        AccountEarnestActivity e = openEarnest(3).get();
        assertEquals(View.GONE, e.findViewById(R.id.ll_tab).getVisibility());

        // the all-task deposit still covers running bids: the blocking tasks are listed
        op(e, ALL_TASKS, R.id.tv_return).performClick();
        // The all-task deposit's return is refused: instead of a confirmation, a dialog lists the
        // tasks that still hold it, at least one of them in 招标中.
        EarnestRefundOrderListDialog blocked = await(e, EarnestRefundOrderListDialog.class);
        RecyclerView tasks = blocked.requireView().findViewById(R.id.rv_recyclerView);
        AppHost.waitFor("the blocking tasks", () -> tasks.getChildCount() > 0);
        assertTrue(AppHost.visibleTexts(tasks).contains("招标中"));
        blocked.requireView().findViewById(R.id.tv_confirm).performClick();

        // the single-task deposit of a finished task goes back after confirming
        op(e, SINGLE_TASK, R.id.tv_return).performClick();
        EarnestConfirmCancleDialog confirm = await(e, EarnestConfirmCancleDialog.class);
        assertEquals("确认退回“单任务保证金”吗？", ((TextView) confirm.requireView().findViewById(R.id.tv_title)).getText().toString());
        confirm.requireView().findViewById(R.id.tv_sure).performClick();
        SelectionCenterDialog done = await(e, SelectionCenterDialog.class);
        assertTrue(AppHost.visibleTexts(done.requireView()).contains("退回成功"));

        // Reopening the screen reloads it from the server, and the returned single-task deposit no
        // longer offers tv_return.
        AccountEarnestActivity again = openEarnest(3).get();
        assertEquals(View.GONE, op(again, SINGLE_TASK, R.id.tv_return).getVisibility());
    }

    @Test
    public void topUpShowsTheQrAndOnlyAPaidOrderClosesIt() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        // The controller is kept so the test can pause and resume the activity, the way leaving
        // for a payment app and coming back does.
        ActivityController<AccountEarnestActivity> c = openEarnest(3);
        AccountEarnestActivity e = c.get();
        // Only the single-task row offers a top-up, so the all-task row hides tv_complement.
        assertEquals(View.GONE, op(e, ALL_TASKS, R.id.tv_complement).getVisibility());
        op(e, SINGLE_TASK, R.id.tv_complement).performClick();
        EarnestComplementDialog shortfall = await(e, EarnestComplementDialog.class);
        // The shortfall of 100 appears as 差额:100.0 here, ¥100.0 on the pay-method dialog and
        // ¥100.00 on the QR.
        assertTrue(text(shortfall, R.id.tv_content).contains("差额:100.0"));
        shortfall.requireView().findViewById(R.id.tv_sure).performClick();

        EarnestPayMethodDialog pay = await(e, EarnestPayMethodDialog.class);
        assertEquals("¥100.0", text(pay, R.id.tv_bond_amount));
        View wechat = pay.requireView().findViewById(R.id.ll_order_wx);
        // The pay channels load asynchronously, and the WeChat row can be clicked only once it is
        // visible and has its listener.
        AppHost.waitFor("the pay channels", () -> wechat.getVisibility() == View.VISIBLE && wechat.hasOnClickListeners());
        wechat.performClick();
        pay.requireView().findViewById(R.id.tv_bond_pay).performClick();

        SelectionCenterOrderingInfoDialog qr = await(e, SelectionCenterOrderingInfoDialog.class);
        assertEquals("¥100.00", text(qr, R.id.tv_order_amount));
        assertNotNull(((ImageView) qr.requireView().findViewById(R.id.iv_order_qr)).getDrawable());
        assertTrue(text(qr, R.id.tv_order_tip).contains("微信"));
        // The order id is taken from the last payTaskOrder request so the server can mark that
        // order paid later.
        String order = AppHost.server.lastBody("lb-task-order/payTaskOrder").getAsJsonObject().get("taskOrderId").getAsString();
        assertEquals("10", AppHost.server.lastBody("lb-task-order/payTaskOrder").getAsJsonObject().get("payType").getAsString());

        // back from the payment app without paying: the QR stays
        c.pause().resume();
        // Each resume asks the server through checkTaskOrderIsSuccessPay; after the unpaid answer
        // the QR dialog must still be attached.
        AppHost.waitFor("the unpaid answer", () -> AppHost.server.lastBody("lb-task-order/checkTaskOrderIsSuccessPay") != null);
        AppHost.waitFor("a moment", () -> true);
        assertTrue(qr.isAdded());
        // Once the order is marked paid, the next resume's check dismisses the QR and shows 支付成功.
        AppHost.server.markPaid(order);
        c.pause().resume();
        AppHost.waitForToast("支付成功");
        assertTrue(!qr.isAdded());

        AccountEarnestActivity again = openEarnest(3).get();
        // After paying, the single-task row no longer offers a top-up.
        assertEquals(View.GONE, op(again, SINGLE_TASK, R.id.tv_complement).getVisibility());
    }


    /**
     * A rotation rebuilds the pay-method, QR and result dialogs. The rebuilt pay-method dialog has
     * no listener left, so paying there only closes it.
     */
    @Test
    public void earnestDialogsOutliveARotation() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        // This test opens the screen as a normal activity, because AppHost.rotate recreates it.
        openAccount().findViewById(R.id.tv_bzj).performClick();
        AccountEarnestActivity e = AppHost.next(AccountEarnestActivity.class);
        AppHost.waitFor("the deposits", () -> ((RecyclerView) e.findViewById(R.id.rv_recyclerView_right)).getChildCount() == 3);
        op(e, SINGLE_TASK, R.id.tv_complement).performClick();
        await(e, EarnestComplementDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        await(e, EarnestPayMethodDialog.class);
        // The rotation restores the pay-method dialog, and the click on tv_bond_pay must then only
        // close it.
        AccountEarnestActivity rebuilt = AppHost.rotate(e);
        EarnestPayMethodDialog lost = await(rebuilt, EarnestPayMethodDialog.class);
        lost.requireView().findViewById(R.id.tv_bond_pay).performClick();
        AppHost.waitFor("the rebuilt pay-method dialog closed", () -> !lost.isAdded());

        // The full top-up flow is then repeated on the rebuilt screen until the QR dialog shows,
        // and the QR is rotated in turn.
        AppHost.waitFor("the rebuilt deposits", () -> ((RecyclerView) rebuilt.findViewById(R.id.rv_recyclerView_right)).getChildCount() == 3);
        op(rebuilt, SINGLE_TASK, R.id.tv_complement).performClick();
        await(rebuilt, EarnestComplementDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        EarnestPayMethodDialog pay = await(rebuilt, EarnestPayMethodDialog.class);
        View wechat = pay.requireView().findViewById(R.id.ll_order_wx);
        AppHost.waitFor("the pay channels", () -> wechat.getVisibility() == View.VISIBLE && wechat.hasOnClickListeners());
        wechat.performClick();
        pay.requireView().findViewById(R.id.tv_bond_pay).performClick();
        await(rebuilt, SelectionCenterOrderingInfoDialog.class);
        AccountEarnestActivity last = AppHost.rotateWith(rebuilt, SelectionCenterOrderingInfoDialog.class);

        AppHost.waitFor("the deposits once more", () -> ((RecyclerView) last.findViewById(R.id.rv_recyclerView_right)).getChildCount() == 3);
        // The return flow is run on the newest activity, and its result dialog is put through one
        // more rotation; these steps pass as long as the awaited dialogs appear and nothing
        // throws.
        op(last, SINGLE_TASK, R.id.tv_return).performClick();
        await(last, EarnestConfirmCancleDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        await(last, SelectionCenterDialog.class);
        AppHost.rotateWith(last, SelectionCenterDialog.class);
    }

    @Test
    public void companyTabsShowOnlyTheirOwnDeposits() throws Exception {
        // ENTERPRISE starts with no rows on its own tab and shows the tab strip.
        AppHost.signIn(AppHost.ENTERPRISE);
        AccountEarnestActivity e = openEarnest(0).get();
        assertEquals(View.VISIBLE, e.findViewById(R.id.ll_tab).getVisibility());
        RecyclerView rows = e.findViewById(R.id.rv_recyclerView);
        // ll_gljrdd switches to the linked company's tab, which holds one all-task deposit.
        e.findViewById(R.id.ll_gljrdd).performClick();
        AppHost.waitFor("the linked company's deposit", () -> rows.getChildCount() == 1);
        assertTrue(AppHost.visibleTexts(rows).contains("全任务保证金"));
        // a pull reloads the tab that is shown
        MarketJobsTest.pull(e.findViewById(R.id.smart_refresh_layout));
        // The pull empties the adapter at once, and it is filled again when the reload answers.
        assertEquals(0, rows.getAdapter().getItemCount());
        AppHost.waitFor("the linked company's deposit again", () -> rows.getAdapter().getItemCount() == 1);
        e.findViewById(R.id.ll_my_dd).performClick();
        // Switching to ll_my_dd also empties the list at once, and it stays empty after the
        // jrGetSecurityOrderList answer, so the linked company's row does not carry over.
        assertEquals(0, rows.getAdapter().getItemCount());
        AppHost.waitFor("the own tab's answer", () -> AppHost.server.lastBody("lb-task-order/jrGetSecurityOrderList") != null);
        AppHost.waitFor("a moment", () -> true);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- helpers

    /** Account → 保证金, kept under a controller (the payment app sends the screen to the back and returns). */
    private static ActivityController<AccountEarnestActivity> openEarnest(int rows) {
        AccountActivity a = openAccount();
        a.findViewById(R.id.tv_bzj).performClick();
        // The start intent is taken from the application's shadow and built with setup(), which
        // runs the activity up to resumed.
        Intent i = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(AccountEarnestActivity.class.getName(), i.getComponent().getClassName());
        ActivityController<AccountEarnestActivity> c = Robolectric.buildActivity(AccountEarnestActivity.class, i).setup();
        RecyclerView right = c.get().findViewById(R.id.rv_recyclerView_right);
        // The wait needs both the adapter count and the laid-out child count to equal rows,
        // because op indexes laid-out child views.
        AppHost.waitFor(rows + " deposits", () -> right.getAdapter().getItemCount() == rows && right.getChildCount() == rows);
        return c;
    }

    /** A view of the action column in a row. */
    private static View op(AccountEarnestActivity e, int row, int id) {
        // Indexes laid-out child views rather than adapter positions, so the row must be on
        // screen; rows count from 0, following the constants.
        return ((RecyclerView) e.findViewById(R.id.rv_recyclerView_right)).getChildAt(row).findViewById(id);
    }

    private static <T extends DialogFragment> T await(AccountEarnestActivity e, Class<T> type) {
        // Polls the support fragment manager until a fragment of the type is attached, labels the
        // wait with the type's simple name, and then returns it through ProfileJobsTest.dialog.
        AppHost.waitFor(type.getSimpleName(), () -> e.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return dialog(e, type);
    }
}
