/*
 * Takes the craftsman's task list and task detail screens through the stages of a task:
 * withdrawing a bid, accepting or declining the final price, opening the contract PDF, answering a
 * termination or refund request, and rating the employer. setUp starts the backend and signs in
 * PERSONAL before every test, so the list opens with the same eight seeded tasks, which
 * openMyTasks waits for. The static helpers find rows by the task number in tv_task_item_no, find
 * action buttons by their label, and find dialog fragments that have a view; MineJobsTest uses
 * find and dialog as well. Server-driven changes are awaited with AppHost.waitFor or waitForToast
 * rather than asserted at once.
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.dialog.SelectionBidSureDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomBaseDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomPingJiaDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionCenterRefundAmountSureDialog;
import com.norvera.gongjiang.baseview.view.HalfStarRatingBar;
import com.norvera.gongjiang.baseview.dialog.SelectionWithdrawDialog;
import com.norvera.gongjiang.sqlite.DatabaseManager;
import com.norvera.gongjiang.taskview.TaskDetailFinalAmount;
import com.norvera.gongjiang.taskview.TaskDetailPingJia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The craftsman's task list (MyTaskActivity) and the answers it gives in each stage of
 * the task life cycle, against the stand-in backend with the seeded user PERSONAL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MyTaskJobsTest {

    /**
     * Signs in here because every test in this class needs PERSONAL's tasks.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn(AppHost.PERSONAL);
    }

    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    /** From the Mine tab, the list with its summary and notice, the status filter, the search and the last page. */
    @Test
    public void myTasksFilterSearchAndPaging() {
        MainActivity main = AppHost.launch(MainActivity.class, new Intent(AppHost.app(), MainActivity.class));
        main.findViewById(R.id.tab_main_mine).performClick();
        // The Mine entry can only be found once the Mine page is shown, so the click waits for it.
        AppHost.waitFor("the Mine tab", () -> main.findViewById(R.id.iv_mine_cygn_1) != null);
        main.findViewById(R.id.iv_mine_cygn_1).performClick();
        MyTaskActivity a = AppHost.next(MyTaskActivity.class);
        // Eight rows is PERSONAL's full seeded list.
        waitForRows(a, 8);
        // summary of won tasks (not dispatched / dispatched) and the notice id 33
        assertEquals("3", text(a, R.id.tv_my_task_zzz_count));
        assertEquals("¥29300", text(a, R.id.tv_my_task_zzz_amount));
        assertEquals("1", text(a, R.id.tv_my_task_pd_count));
        assertEquals("任务须知", text(a, R.id.tv_my_task_b));
        // all rows are on page 1: scrolling to the end says there is no more
        NestedScrollView scroll = a.findViewById(R.id.nsv_my_task);
        // 100000 px is far past the content height, so this lands at the bottom and asks for the
        // next page; page 1 already held every row, hence the toast.
        scroll.scrollTo(0, 100_000);
        AppHost.waitForToast("没有更多数据了");

        // filter: 雇主已撤回任务
        a.findViewById(R.id.ll_my_task_title).performClick();
        // Position 4 of the filter sheet is the revoked-task filter; only RW1009 matches it.
        pick(a, 4);
        AppHost.waitFor("the revoked tasks", () -> taskNos(a).equals(List.of("RW1009")));
        assertEquals("雇主已撤回任务", text(a, R.id.tv_my_task_title));

        // search (10003) with the filter 选标中任务 chosen on the search screen
        a.findViewById(R.id.iv_my_task_search).performClick();
        // The search screen is started for a result, so its intent is taken from the list
        // activity's shadow and launched by hand.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        SearchActivity search = AppHost.launch(SearchActivity.class, started);
        search.findViewById(R.id.ll_my_task_title).performClick();
        // Position 1 of the search screen's own filter sheet, which the list title shows as 选标中任务
        // once the result returns.
        pick(search, 1);
        ((EditText) search.findViewById(R.id.et_search)).setText("效果图");
        search.findViewById(R.id.tv_search).performClick();
        // Tapping search finishes the screen, leaving its result intent set.
        assertTrue(search.isFinishing());
        // receiveResult hands that result back together with the original request intent, as the
        // system would on return; the list then reloads with both the keyword and the filter.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppHost.waitFor("the search result", () -> taskNos(a).equals(List.of("RW1003")));
        assertEquals("选标中任务", text(a, R.id.tv_my_task_title));
    }

    /** 撤回 on a bid still in bidding, confirmed in the dialog; the task leaves the list. */
    @Test
    public void withdrawBid() {
        MyTaskActivity a = openMyTasks();
        // button fails the test if RW1002's row has no visible action labelled 撤回.
        button(a, "RW1002", "撤回").performClick();
        View dialog = dialog(a, SelectionWithdrawDialog.class);
        // The tip carries the task number of the row that was clicked.
        assertEquals("任务编号：RW1002", text(dialog, R.id.tv_tip));
        dialog.findViewById(R.id.tv_sure).performClick();
        AppHost.waitForToast("操作成功");
        // Seven rows means exactly one task left the list; the next line checks that it is RW1002.
        AppHost.waitFor("the list without RW1002", () -> taskNos(a).size() == 7);
        assertFalse(taskNos(a).contains("RW1002"));
    }

    /** From the list: the final price needs the contract ticked; accepting it signs, the task waits for payment. */
    @Test
    public void acceptFinalPriceFromList() {
        MyTaskActivity a = openMyTasks();
        button(a, "RW1003", "待确认").performClick();
        View dialog = dialog(a, SelectionBidSureDialog.class);
        assertEquals("7500元", text(dialog, R.id.tv_amount));
        // Confirming before ticking the contract is refused with a prompt shown right away, so the
        // toast is read without waiting.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请勾选协议《交易合同》", ShadowToast.getTextOfLatestToast());
        // iv_order_ysxy is the contract tick box; a second confirm then goes through.
        dialog.findViewById(R.id.iv_order_ysxy).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        AppHost.waitForToast("操作成功");
        // 待对方支付 has no actions
        AppHost.waitFor("RW1003 signed", () -> row(a, "RW1003") != null
                && row(a, "RW1003").findViewById(R.id.rl_task_item).getVisibility() == View.GONE);
    }

    /** In the detail: the final amount panel needs the tick too; accepting it removes the panel. */
    @Test
    public void acceptFinalPriceInDetail() {
        MyTaskDetailActivity d = openDetail("1003");
        // The container is filled after the detail loads; the wait requires a
        // TaskDetailFinalAmount to be its first child.
        AppHost.waitFor("the final amount panel", () -> child(d, R.id.layout_task_detail_final_amount) instanceof TaskDetailFinalAmount);
        View panel = child(d, R.id.layout_task_detail_final_amount);
        assertEquals("7500元", text(panel, R.id.tv_task_detail_final_amount));
        // Same rule as in the list dialog: confirming without the tick only shows the prompt.
        panel.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请勾选协议《交易合同》", ShadowToast.getTextOfLatestToast());
        panel.findViewById(R.id.iv_task_detail_final_amount_agreement).performClick();
        panel.findViewById(R.id.tv_confirm).performClick();
        AppHost.waitForToast("操作成功");
        // After signing, both the final-amount container and the tbxxqr container are left empty.
        AppHost.waitFor("the panel gone after signing", () -> ((ViewGroup) d.findViewById(R.id.layout_task_detail_final_amount)).getChildCount() == 0
                && ((ViewGroup) d.findViewById(R.id.layout_task_detail_tbxxqr)).getChildCount() == 0);
    }

    /** Declining the final price in the list's dialog: the bid is not won (row greyed, no actions). */
    @Test
    public void declineFinalPrice() {
        MyTaskActivity a = openMyTasks();
        button(a, "RW1003", "待确认").performClick();
        // tv_cancel declines the price, which is why a success toast follows instead of the dialog
        // simply closing.
        dialog(a, SelectionBidSureDialog.class).findViewById(R.id.tv_cancel).performClick();
        AppHost.waitForToast("操作成功");
        a.findViewById(R.id.ll_my_task_title).performClick();
        // Filter position 3 lists the tasks that were not won; RW1003 has to appear there after
        // declining.
        pick(a, 3);
        AppHost.waitFor("RW1003 among the tasks not won", () -> taskNos(a).contains("RW1003"));
    }

    /** The contract opens from the row and from the dialog's link; the PDF is downloaded and shown. */
    @Test
    public void contractPdf() throws Exception {
        MyTaskActivity a = openMyTasks();
        button(a, "RW1004", "合同预览").performClick();
        PDFActivity pdf = AppHost.next(PDFActivity.class);
        // The viewer receives task 1004's download URL under LOAD_URL.
        assertEquals(AppHost.server.baseUrl() + "contract/downloadPdf?taskId=1004", pdf.getIntent().getStringExtra(PDFActivity.LOAD_URL));
        AppHost.waitFor("the PDF shown", () -> pdf.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The downloaded file is cached in pdf_cache under the database directory; exactly one
        // file there means one download.
        File[] cached = new File(DatabaseManager.getDBPath(pdf), "pdf_cache").listFiles();
        assertEquals(1, cached.length);
        // ISO-8859-1 maps every byte to one char, so the raw PDF bytes can be searched for the
        // task-number text.
        assertTrue(new String(Files.readAllBytes(cached[0].toPath()), "ISO-8859-1").contains("Task no: RW1004"));
        // No toast at all means the failure message was never shown.
        assertNull(ShadowToast.getTextOfLatestToast());

        // the link in the final-price dialog
        button(a, "RW1003", "待确认").performClick();
        TextView link = dialog(a, SelectionBidSureDialog.class).findViewById(R.id.tv_order_privacy_agreement);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        assertEquals(AppHost.server.baseUrl() + "contract/downloadPdf?taskId=1003",
                shadowOf(AppHost.app()).getNextStartedActivity().getStringExtra(PDFActivity.LOAD_URL));
    }

    /** A contract the server does not have is not a PDF: the viewer fails and says so. */
    @Test
    public void contractPdfFails() {
        Intent intent = new Intent(AppHost.app(), PDFActivity.class);
        // Task 9999 has no contract, so the downloaded body is not a PDF.
        intent.putExtra(PDFActivity.LOAD_URL, AppHost.server.baseUrl() + "contract/downloadPdf?taskId=9999");
        PDFActivity pdf = AppHost.launch(PDFActivity.class, intent);
        AppHost.waitForToast("加载PDF失败");
        // The progress bar is hidden on failure too.
        assertEquals(View.GONE, pdf.findViewById(R.id.progressBar).getVisibility());
    }

    /** From the list: the employer asks to end the task; agreeing (endArtisan) leaves only the contract. */
    @Test
    public void answerTerminationFromList() {
        MyTaskActivity a = openMyTasks();
        button(a, "RW1005", "待确认").performClick();
        // The same dialog class serves both the termination request and the refund request; the
        // title tells them apart.
        View dialog = dialog(a, SelectionCenterRefundAmountSureDialog.class);
        assertEquals("雇主申请终止任务", text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.tv_agree).performClick();
        AppHost.waitForToast("操作成功");
        // 待对方中止支付
        AppHost.waitFor("RW1005 waiting for the stop payment", () -> row(a, "RW1005") != null
                && !buttons(a, "RW1005").contains("待确认"));
        // After agreeing, only the contract action is left on RW1005.
        assertEquals(List.of("合同预览"), buttons(a, "RW1005"));
    }

    /** In the detail: the 待确认 bar (mode 0); declining (noEndTaskByTaskId) ends the task and the bar goes. */
    @Test
    public void answerTerminationInDetail() {
        MyTaskDetailActivity d = openDetail("1005");
        // child returns null while the container is empty, so this waits for the answer bar to be
        // added.
        AppHost.waitFor("the answer bar", () -> child(d, R.id.layout_task_detail_dqr) != null);
        child(d, R.id.layout_task_detail_dqr).findViewById(R.id.tv_sure).performClick();
        dialog(d, SelectionCenterRefundAmountSureDialog.class).findViewById(R.id.tv_disagree).performClick();
        AppHost.waitForToast("操作成功");
        // The bar leaving and the cg_submit container getting a child together mark the task's new
        // stage.
        AppHost.waitFor("the bar gone", () -> child(d, R.id.layout_task_detail_dqr) == null
                && child(d, R.id.layout_task_detail_cg_submit) != null);
    }

    /** From the list: the refund asked for is shown; agreeing (updateByRefundTask) moves the task to 退款中. */
    @Test
    public void confirmRefundFromList() {
        MyTaskActivity a = openMyTasks();
        button(a, "RW1006", "待确认").performClick();
        View dialog = dialog(a, SelectionCenterRefundAmountSureDialog.class);
        assertEquals("退款金额确认", text(dialog, R.id.tv_title));
        // The amount shows as 1500.0 inside the tip.
        assertEquals("雇主申请任务退款：1500.0元，你是否同意该申请", text(dialog, R.id.tv_tip));
        dialog.findViewById(R.id.tv_agree).performClick();
        AppHost.waitForToast("操作成功");
        AppHost.waitFor("RW1006 refunding", () -> row(a, "RW1006") != null && !buttons(a, "RW1006").contains("待确认"));
        assertEquals(List.of("客服介入"), buttons(a, "RW1006"));
    }

    /** In the detail: the bar (mode 1) asks first, then the amount is fetched and confirmed. */
    @Test
    public void confirmRefundInDetail() {
        MyTaskDetailActivity d = openDetail("1006");
        AppHost.waitFor("the answer bar", () -> child(d, R.id.layout_task_detail_dqr) != null);
        // The first dialog only asks; agreeing fetches the amount and then shows another dialog of
        // the same class.
        child(d, R.id.layout_task_detail_dqr).findViewById(R.id.tv_sure).performClick();
        View first = dialog(d, SelectionCenterRefundAmountSureDialog.class);
        first.findViewById(R.id.tv_agree).performClick();
        // find is called again on every poll instead of reusing first, because the dialog holding
        // the amount is found afresh and must have 1500.0元 in its tip.
        AppHost.waitFor("the amount", () -> find(d, SelectionCenterRefundAmountSureDialog.class) != null
                && text(find(d, SelectionCenterRefundAmountSureDialog.class).requireView(), R.id.tv_tip).contains("1500.0元"));
        find(d, SelectionCenterRefundAmountSureDialog.class).requireView().findViewById(R.id.tv_agree).performClick();
        AppHost.waitForToast("操作成功");
        AppHost.waitFor("the bar gone", () -> child(d, R.id.layout_task_detail_dqr) == null
                && child(d, R.id.layout_task_detail_cg_submit) != null);
    }

    /** Rating the employer: submit stays off until all six scores are given; then the detail shows the rating. */
    @Test
    public void rateEmployer() {
        MyTaskActivity a = openMyTasks();
        button(a, "RW1007", "去评价").performClick();
        View sheet = dialog(a, SelectionBottomPingJiaDialog.class);
        View submit = sheet.findViewById(R.id.tv_submit);
        ((ViewGroup) sheet.findViewById(R.id.ratingBar)).getChildAt(3).performClick();
        for (int id : new int[]{R.id.tv_rwms_1, R.id.tv_fwpc_2, R.id.tv_rwbj_1, R.id.tv_fkjsx_3}) {
            sheet.findViewById(id).performClick();
            // Submit stays disabled after each of these four category picks, so no partial set of
            // scores enables it.
            assertFalse(submit.isEnabled());
        }
        // This fifth pick, together with the stars, makes the six scores, and submit is enabled.
        sheet.findViewById(R.id.tv_gtjsx_1).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppHost.waitForToast("操作成功");
        // Once rated, 去评价 is gone and only the contract action is left.
        AppHost.waitFor("RW1007 rated", () -> row(a, "RW1007") != null && buttons(a, "RW1007").equals(List.of("合同预览")));

        MyTaskDetailActivity d = openDetail("1007");
        // The rating view takes the place of the daojishi container's content; both of its bars
        // read 4.
        AppHost.waitFor("the rating", () -> child(d, R.id.layout_task_detail_daojishi) instanceof TaskDetailPingJia);
        View rating = child(d, R.id.layout_task_detail_daojishi);
        assertEquals(4f, ((HalfStarRatingBar) rating.findViewById(R.id.ratingBarJiaFang)).getRating(), 0);
        assertEquals(4f, ((HalfStarRatingBar) rating.findViewById(R.id.ratingBarJiangRen)).getRating(), 0);
    }

    /** A rotation rebuilds the shown dialog; the final-price and rating ones have no task left to show and close. */
    @Test
    public void dialogsOutliveARotation() {
        MyTaskActivity a = openMyTasks();
        a.findViewById(R.id.ll_my_task_title).performClick();
        // The filter sheet opened by the title click is the first dialog carried through a
        // rotation; a is replaced by the rebuilt activity.
        a = AppHost.rotateWith(a, SelectionBottomBaseDialog.class);
        String[][] rows = {{"RW1002", "撤回"}, {"RW1005", "待确认"}};
        List<Class<? extends DialogFragment>> types = List.of(SelectionWithdrawDialog.class,
                SelectionCenterRefundAmountSureDialog.class);
        for (int i = 0; i < rows.length; i++) {
            // Each rotation rebuilds the list, so the loop waits for all eight rows before looking
            // up the row's button.
            waitForRows(a, 8);
            button(a, rows[i][0], rows[i][1]).performClick();
            dialog(a, types.get(i));
            a = AppHost.rotateWith(a, types.get(i));
        }
        // These two dialogs are expected to close on rotation, so rotate is used and find must
        // return null.
        String[][] closing = {{"RW1003", "待确认"}, {"RW1007", "去评价"}};
        types = List.of(SelectionBidSureDialog.class, SelectionBottomPingJiaDialog.class);
        for (int i = 0; i < closing.length; i++) {
            waitForRows(a, 8);
            button(a, closing[i][0], closing[i][1]).performClick();
            dialog(a, types.get(i));
            MyTaskActivity rebuilt = AppHost.rotate(a);
            // rebuilt is used inside the lambda because a, reassigned in the loop, is not
            // effectively final.
            AppHost.waitFor("the rebuilt list", () -> taskNos(rebuilt).size() == 8);
            assertNull(find(rebuilt, types.get(i)));
            a = rebuilt;
        }
    }

    // ---------------------------------------------------------------- helpers

    static MyTaskActivity openMyTasks() {
        // Launches the list directly and waits for all eight rows, so callers can use row and
        // button at once.
        MyTaskActivity a = AppHost.launch(MyTaskActivity.class, new Intent(AppHost.app(), MyTaskActivity.class));
        waitForRows(a, 8);
        return a;
    }

    /**
     * Opens the detail of a task id and waits until tv_task_detail_no has text, the sign that the
     * detail has loaded.
     */
    static MyTaskDetailActivity openDetail(String taskId) {
        Intent intent = new Intent(AppHost.app(), MyTaskDetailActivity.class);
        intent.putExtra("TaskId", taskId);
        MyTaskDetailActivity d = AppHost.launch(MyTaskDetailActivity.class, intent);
        AppHost.waitFor("the detail of " + taskId, () -> ((TextView) d.findViewById(R.id.tv_task_detail_no)).length() > 0);
        return d;
    }

    static void waitForRows(MyTaskActivity a, int n) {
        // n is both the expected count and part of the wait's description.
        AppHost.waitFor(n + " rows", () -> taskNos(a).size() == n);
    }

    /** Task numbers of the rows the list shows. */
    static List<String> taskNos(Activity a) {
        // Only laid-out children are scanned, so rows scrolled out of the RecyclerView are not
        // counted; children without tv_task_item_no are skipped.
        RecyclerView rv = a.findViewById(R.id.rv_task_recyclerView);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView no = rv.getChildAt(i).findViewById(R.id.tv_task_item_no);
            if (no != null) {
                l.add(no.getText().toString());
            }
        }
        return l;
    }

    /**
     * Returns the laid-out row whose task number matches, or null when none is bound, which the
     * waits in the tests poll for.
     */
    static View row(Activity a, String taskNo) {
        RecyclerView rv = a.findViewById(R.id.rv_task_recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView no = rv.getChildAt(i).findViewById(R.id.tv_task_item_no);
            if (no != null && no.getText().toString().equals(taskNo)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The row's visible action button with this text. */
    static View button(Activity a, String taskNo, String label) {
        View row = row(a, taskNo);
        // The task number is the failure message if the row is missing.
        assertNotNull(taskNo, row);
        for (int id : new int[]{R.id.tv_task_bt1, R.id.tv_task_bt2, R.id.tv_task_bt3}) {
            TextView b = row.findViewById(id);
            // isShown also requires every ancestor to be visible, so a button inside a hidden
            // action bar is never matched.
            if (b.isShown() && b.getText().toString().equals(label)) {
                return b;
            }
        }
        throw new AssertionError(taskNo + " has no button " + label);
    }

    /** Texts of the row's visible action buttons. */
    static List<String> buttons(Activity a, String taskNo) {
        List<String> l = new ArrayList<>();
        View row = row(a, taskNo);
        // rl_task_item holds the actions; when it is not VISIBLE the result is an empty list, and
        // a missing row throws NullPointerException here.
        if (row.findViewById(R.id.rl_task_item).getVisibility() == View.VISIBLE) {
            for (int id : new int[]{R.id.tv_task_bt1, R.id.tv_task_bt2, R.id.tv_task_bt3}) {
                TextView b = row.findViewById(id);
                if (b.getVisibility() == View.VISIBLE) {
                    l.add(b.getText().toString());
                }
            }
        }
        return l;
    }

    /** The view of the shown dialog fragment of this class. */
    static View dialog(FragmentActivity a, Class<? extends DialogFragment> type) {
        // Waits for the fragment first; find only accepts fragments that have a view, so
        // requireView has one to return.
        AppHost.waitFor(type.getSimpleName(), () -> find(a, type) != null);
        return find(a, type).requireView();
    }

    static Fragment find(FragmentActivity a, Class<? extends DialogFragment> type) {
        // The first fragment of the given type that has a view is returned; a fragment without a
        // view counts as not shown.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** Picks entry i of the shown SelectionBottomBaseDialog. */
    static void pick(FragmentActivity a, int i) {
        // i is a position in the sheet's list, and the wait makes sure that entry is laid out
        // before it is clicked.
        RecyclerView list = dialog(a, SelectionBottomBaseDialog.class).findViewById(R.id.recycler_view);
        AppHost.waitFor("the choices", () -> list.getChildCount() > i);
        list.getChildAt(i).findViewById(R.id.tv_item).performClick();
    }

    static View child(Activity a, int containerId) {
        // Returns the container's first child, or null when it is empty; the detail screen puts
        // one view into these containers depending on the task's stage.
        ViewGroup c = a.findViewById(containerId);
        return c.getChildCount() == 0 ? null : c.getChildAt(0);
    }
}
