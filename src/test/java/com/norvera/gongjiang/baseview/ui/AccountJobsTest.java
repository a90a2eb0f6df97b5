/*
 * Exercises the account screens under Robolectric against the AppHost backend: the balance summary
 * and three record tabs with time chips and a date-range search, a personal withdrawal behind a
 * confirm dialog, an enterprise withdrawal with an invoice photo, ticks that survive row
 * recycling, and re-upload or retry from a record row. Tests reach screens through openAccount and
 * started, hand results back with returnResult, and read tables through rows, rowsOf and action,
 * which flatten each laid-out row into its visible texts. Checks on loaded content go through
 * AppHost.waitFor, which polls a condition instead of reading once. Dialog lookup, opening from
 * the mine page and image picking come from ProfileJobsTest.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.text;
import static com.norvera.gongjiang.baseview.ui.ProfileJobsTest.dialog;
import static com.norvera.gongjiang.baseview.ui.ProfileJobsTest.openFromMine;
import static com.norvera.gongjiang.baseview.ui.ProfileJobsTest.pickImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.google.gson.JsonObject;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.dialog.AccountPriviteDialog;
import com.norvera.gongjiang.baseview.dialog.FaPiaoUploadDialog;
import com.norvera.gongjiang.baseview.dialog.KaiPiaoCenterDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomSelectDate;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

/** Account overview and records, individual and company withdrawals, invoice re-upload and retry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        // No sign-in here: each test signs in with the account type it needs, and one test
        // switches accounts partway.
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    @Test
    public void overviewRecordTabsTimeChipsAndDateFilter() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        AccountActivity a = openAccount();
        assertEquals("已填写", text(a, R.id.tv_status));
        assertEquals("14040.0", text(a, R.id.tv_one));
        // 收款记录 of this week, then of all time
        assertRows(a, "JY91001");
        // a choice changed while a page is still out gets its own page, not the old one
        a.findViewById(R.id.tv_all).performClick();
        a.findViewById(R.id.tv_week).performClick();
        assertRows(a, "JY91001");
        a.findViewById(R.id.tv_all).performClick();
        assertRows(a, "JY91001", "JY91002");
        // Each record tab tap is followed by assertRows, which polls until the table holds exactly
        // the listed numbers in that order.
        a.findViewById(R.id.ll_zftkjl).performClick();
        assertRows(a, "JY91003");
        a.findViewById(R.id.ll_txjl).performClick();
        assertRows(a, "JY91004", "JY91005");

        // the date filter: from seven days ago to the 4-day-old withdrawal's own day keeps it only
        LocalDate withdrawalDay = LocalDate.now(ZoneOffset.ofHours(8)).minusDays(4);
        a.findViewById(R.id.iv_filter).performClick();
        AccountSearchActivity search = started(AccountSearchActivity.class);
        search.findViewById(R.id.tv_date_start).performClick();
        pickDate(search, LocalDate.now().minusDays(7));
        search.findViewById(R.id.tv_date_end).performClick();
        pickDate(search, withdrawalDay);
        // The end field is compared with LocalDate.toString, which gives the yyyy-MM-dd form.
        assertEquals(withdrawalDay.toString(), text(search, R.id.tv_date_end));
        search.findViewById(R.id.tv_sure).performClick();
        assertTrue(search.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so it is handed
        // back to the account screen here.
        returnResult(a, search);
        assertRows(a, "JY91004");
    }

    @Test
    public void individualWithdrawalPassesTheRealNameGateAndBecomesARecord() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        AccountActivity a = openAccount();
        a.findViewById(R.id.tv_tx).performClick();
        // Confirming the dialog is what leads to AccountTXActivity being started.
        dialog(a, AccountPriviteDialog.class).requireDialog().findViewById(R.id.tv_finish).performClick();
        AccountTXActivity tx = started(AccountTXActivity.class);
        RecyclerView list = tx.findViewById(R.id.rv_recyclerView);
        // Waits for all eight adapter items and at least one bound child, because tick needs a
        // bound view holder.
        AppHost.waitFor("the withdrawable rows", () -> list.getAdapter().getItemCount() == 8 && list.getChildCount() > 0);

        // Tapping withdraw with nothing ticked only gives a toast.
        tx.findViewById(R.id.tv_tx).performClick();
        AppHost.waitForToast("请选择要提现的任务");
        tick(list, 0);
        tick(list, 1);
        assertEquals("已选 2 项", text(tx, R.id.tv_count));
        // The two ticked rows add up to 11340.0.
        assertEquals("11340.0", amount(tx));
        tx.findViewById(R.id.tv_tx).performClick();
        AppHost.waitFor("the success dialog", () -> tx.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectionCenterDialog));
        // A successful withdrawal removes the two ticked rows, 8 to 6, and clears the selection
        // count.
        AppHost.waitFor("the rows left", () -> list.getAdapter().getItemCount() == 6);
        assertEquals("已选 0 项", text(tx, R.id.tv_count));

        tx.findViewById(R.id.iv_back).performClick();
        returnResult(a, tx);
        // Balance goes from 14040.0 to 2700.0, which is 14040 minus the 11340 withdrawn.
        AppHost.waitFor("the new balance", () -> text(a, R.id.tv_one).equals("2700.0"));
        assertRows(a, "JY91001");
        a.findViewById(R.id.ll_txjl).performClick();
        // The new record lists both task numbers in one cell, joined by a newline.
        AppHost.waitFor("the new withdrawal record", () -> rows(a).size() == 2 && rows(a).get(0).contains("RW1007\nRW1004"));
    }

    @Test
    @Config(qualifiers = "w360dp-h420dp")
    public void aTickSurvivesScrollingSoASecondTapUnticks() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        AccountTXActivity tx = AppHost.launch(AccountTXActivity.class, new Intent(AppHost.app(), AccountTXActivity.class));
        RecyclerView list = tx.findViewById(R.id.rv_recyclerView);
        AppHost.waitFor("the withdrawable rows", () -> list.getAdapter().getItemCount() == 8 && list.getChildCount() > 0);
        tick(list, 0);
        // down to the end and back: the first row's view is recycled and bound again
        list.scrollBy(0, 10_000);
        AppHost.waitFor("the end of the list", () -> list.findViewHolderForAdapterPosition(7) != null);
        list.scrollBy(0, -10_000);
        AppHost.waitFor("the top of the list", () -> list.findViewHolderForAdapterPosition(0) != null);
        // The tick is shown as the checkbox view's selected state, which must be set again from
        // the data on rebinding.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).isSelected());
        tick(list, 0);
        assertEquals("已选 0 项", text(tx, R.id.tv_count));
        // A second tap on the same row unticks it, bringing count and amount back to zero.
        assertEquals("0.0", amount(tx));
    }

    @Test
    public void companyWithdrawalWithAnInvoicePhoto() throws Exception {
        AppHost.signIn(AppHost.ENTERPRISE);
        AccountActivity a = openAccount();
        a.findViewById(R.id.tv_tx).performClick();
        AccountQiYeTXActivity tx = started(AccountQiYeTXActivity.class);
        RecyclerView list = tx.findViewById(R.id.rv_recyclerView);
        AppHost.waitFor("my own orders", () -> list.getChildCount() == 1);
        // tabs tapped in quick succession show the last tab's orders only
        tx.findViewById(R.id.ll_gljrdd).performClick();
        tx.findViewById(R.id.ll_my_dd).performClick();
        AppHost.waitFor("my own orders again", () -> list.getChildCount() > 0);
        // The count is read again after the wait to catch a later page from the first tab being
        // added.
        assertEquals(1, list.getChildCount());
        assertFalse(rowsOf(list).get(0).contains("商场机电BIM建模"));

        // the invoicing details go to the clipboard
        tx.findViewById(R.id.iv_kp).performClick();
        KaiPiaoCenterDialog kp = dialog(tx, KaiPiaoCenterDialog.class);
        String details = ((TextView) kp.requireView().findViewById(R.id.tv_tip)).getText().toString();
        kp.requireView().findViewById(R.id.tv_sure).performClick();
        ClipboardManager clipboard = (ClipboardManager) tx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("开票信息", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals(details, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A non-empty check keeps the clipboard comparison above from passing on two empty
        // strings.
        assertTrue(details.length() > 0);

        tx.findViewById(R.id.tv_tx).performClick();
        AppHost.waitForToast("请选择要提现的任务");
        tx.findViewById(R.id.ll_gljrdd).performClick();
        AppHost.waitFor("the linked orders", () -> list.getChildCount() == 1 && rowsOf(list).get(0).contains("商场机电BIM建模"));
        tick(list, 0);
        tx.findViewById(R.id.tv_tx).performClick();
        String key = uploadInvoice(tx);
        // The empty-view shows once the withdrawn order has left the list.
        AppHost.waitFor("the list emptied", () -> tx.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);

        JsonObject sent = AppHost.server.lastBody("lb-withdraw/jrForCompanyWithdraw").getAsJsonObject();
        // ids is sent as a JSON array of strings.
        assertEquals("[\"40003\"]", sent.get("ids").toString());
        assertEquals(key, sent.get("imagUrl").getAsString());
        assertTrue(key.startsWith("web/identity/"));
        // Fetches the uploaded object from the storage endpoint at /jrd-pub/ plus the key; status
        // 200 shows the upload was stored.
        HttpResponse<byte[]> invoice = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(AppHost.server.ossEndpoint() + "/jrd-pub/" + key)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, invoice.statusCode());
    }


    /** A rotation rebuilds the invoicing-details dialog. */
    @Test
    public void invoicingDetailsOutliveARotation() throws Exception {
        AppHost.signIn(AppHost.ENTERPRISE);
        openAccount().findViewById(R.id.tv_tx).performClick();
        AccountQiYeTXActivity tx = started(AccountQiYeTXActivity.class);
        tx.findViewById(R.id.iv_kp).performClick();
        dialog(tx, KaiPiaoCenterDialog.class);
        // The test has no assertions of its own; it passes unless opening the dialog or
        // AppHost.rotateWith fails.
        AppHost.rotateWith(tx, KaiPiaoCenterDialog.class);
    }

    @Test
    public void reuploadARejectedInvoiceAndRetryAFailedWithdrawal() throws Exception {
        AppHost.signIn(AppHost.ENTERPRISE);
        AccountActivity a = openAccount();
        a.findViewById(R.id.ll_txjl).performClick();
        // action reads the right-hand column, where the row's action text sits.
        AppHost.waitFor("the rejected invoice", () -> action(a, 0).equals("重新上传发票"));
        RecyclerView right = a.findViewById(R.id.rv_recyclerView_right);
        // Tapping the action cell opens the invoice upload dialog that uploadInvoice drives.
        right.getChildAt(0).findViewById(R.id.tv_tip).performClick();
        uploadInvoice(a);
        AppHost.waitFor("the invoice under review", () -> rows(a).size() == 1 && action(a, 0).equals("重"));
        assertEquals("TX9002", AppHost.server.lastBody("lb-withdraw/jrForCompanyUpdateInvoices").getAsJsonObject().get("withdrawHandleNo").getAsString());

        // Signing in again switches to the personal account within the same test.
        AppHost.signIn(AppHost.PERSONAL);
        AccountActivity b = openAccount();
        b.findViewById(R.id.ll_txjl).performClick();
        assertRows(b, "JY91004");
        // The month chip widens the range so the failed withdrawal shows as the second row.
        b.findViewById(R.id.tv_month).performClick();
        AppHost.waitFor("the failed withdrawal", () -> rows(b).size() == 2 && action(b, 1).equals("重新提现"));
        ((RecyclerView) b.findViewById(R.id.rv_recyclerView_right)).getChildAt(1).findViewById(R.id.tv_tip).performClick();
        AppHost.waitFor("the withdrawal resubmitted", () -> rows(b).size() == 2 && action(b, 1).equals("重"));
    }

    // ---------------------------------------------------------------- helpers

    /** Mine → 我的账户, once the summary and the first records have arrived. */
    static AccountActivity openAccount() {
        // Opens the account screen from the mine page's button through
        // ProfileJobsTest.openFromMine.
        AccountActivity a = openFromMine(R.id.iv_mine_wdzh_1, AccountActivity.class);
        // Ready means the status text is filled and the table either has rows or shows its empty
        // view.
        AppHost.waitFor("the account summary and records", () -> text(a, R.id.tv_status).length() > 0
                && (rows(a).size() > 0 || a.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE));
        return a;
    }

    /** In the invoice dialog: confirm without a photo (refused), add a photo, confirm. Returns the uploaded key. */
    private static String uploadInvoice(androidx.fragment.app.FragmentActivity a) throws Exception {
        FaPiaoUploadDialog fp = dialog(a, FaPiaoUploadDialog.class);
        // The first confirm, before any photo, must be refused with a toast.
        fp.requireView().findViewById(R.id.tv_sure).performClick();
        AppHost.waitForToast("请先上传发票！");
        fp.requireView().findViewById(R.id.iv_fp_add).performClick();
        pickImage(a);
        AppHost.waitForToast("上传成功！");
        ImageView photo = fp.requireView().findViewById(R.id.iv_fp);
        AppHost.waitFor("the invoice photo", () -> photo.getDrawable() != null);
        fp.requireView().findViewById(R.id.tv_sure).performClick();
        // The route is picked by caller type: the account screen re-uploads an invoice, any other
        // screen submits a new withdrawal.
        String route = a instanceof AccountActivity ? "lb-withdraw/jrForCompanyUpdateInvoices" : "lb-withdraw/jrForCompanyWithdraw";
        AppHost.waitFor("the invoice sent", () -> AppHost.server.lastBody(route) != null);
        // The uploaded key is read back from the body the app sent, not from the dialog.
        return AppHost.server.lastBody(route).getAsJsonObject().get("imagUrl").getAsString();
    }

    /** Waits until the app starts the next screen, and builds it. */
    static <T extends Activity> T started(Class<T> type) {
        // peekNextStartedActivity does not remove the entry, so AppHost.next can still take it and
        // build the screen.
        AppHost.waitFor(type.getSimpleName(), () -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        return AppHost.next(type);
    }

    /** Hands the result of a finished screen back to the screen that started it for one. */
    static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // receiveResult is given the finished screen's own starting intent so Robolectric can
        // match it to the request the caller made.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The selected total in the withdrawal screen's bottom bar. */
    private static String amount(Activity tx) {
        // tv_amount is found through the parent of the withdraw button, so it must share that
        // parent.
        return ((TextView) ((View) tx.findViewById(R.id.tv_tx).getParent()).findViewById(R.id.tv_amount)).getText().toString();
    }

    /** Taps the tick of a row. */
    private static void tick(RecyclerView list, int position) {
        // The position must be bound on screen; findViewHolderForAdapterPosition returns null
        // otherwise and this throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox).performClick();
    }

    /** Picks a day in the date sheet's calendar, as a tap on that day does. */
    private static void pickDate(AccountSearchActivity search, LocalDate day) {
        CalendarView calendar = dialog(search, SelectionBottomSelectDate.class).requireView().findViewById(R.id.calendar_view);
        // Reads CalendarView's private listener through its delegate by reflection and calls it as
        // a tap would.
        CalendarView.OnDateChangeListener l = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // CalendarView months are zero-based, so March (3) is passed as 2.
        l.onSelectedDayChange(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    }

    /** Waits for the record table to show exactly these transaction numbers, in order. */
    private static void assertRows(AccountActivity a, String... numbers) {
        AppHost.waitFor("records " + String.join(",", numbers), () -> {
            List<String> rows = rows(a);
            // A row count other than the number of expected numbers fails this poll, and waitFor
            // tries again.
            if (rows.size() != numbers.length) {
                return false;
            }
            for (int i = 0; i < numbers.length; i++) {
                // Wrapping in '|' makes the number match a whole cell between two others, not part
                // of a longer number.
                if (!rows.get(i).contains("|" + numbers[i] + "|")) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The left table's rows, each as its texts joined by '|'. */
    private static List<String> rows(AccountActivity a) {
        return rowsOf(a.findViewById(R.id.rv_recyclerView));
    }

    private static List<String> rowsOf(RecyclerView list) {
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out child views are read, so rows scrolled out of view are not included.
            rows.add(String.join("|", AppHost.visibleTexts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The text of the action cell of a row of the right-hand column. */
    private static String action(AccountActivity a, int row) {
        RecyclerView right = a.findViewById(R.id.rv_recyclerView_right);
        // Returns an empty string for a row not yet laid out, so waitFor conditions keep polling
        // instead of throwing.
        return row < right.getChildCount() ? ((TextView) right.getChildAt(row).findViewById(R.id.tv_tip)).getText().toString() : "";
    }
}
