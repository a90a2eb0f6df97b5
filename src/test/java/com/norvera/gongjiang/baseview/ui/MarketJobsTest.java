/*
 * Robolectric tests that drive the market screens as a user would, against a local backend that
 * AppHost starts before each test and closes after it. Each test launches real activities, clicks
 * their views and waits through AppHost.waitFor for the asynchronous loads before checking adapter
 * counts, texts, colours, dialogs and toasts. Activities started for a result are only recorded by
 * Robolectric, so the helpers launch them by hand and pass their result back through
 * receiveResult. Other helpers find fragments by type, scroll, fake a pull gesture and add copied
 * rows to the backend seed before it starts.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.AppHost.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.dialog.LoadingDialog;
import com.norvera.gongjiang.baseview.dialog.SelectionBottomOrderingInfoDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The market list and its category filter, buying goods (order, pay QR, the unpaid
 * poll) and the goods orders list, run against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MarketJobsTest {

    /**
     * Each test begins with a backend seeded from the default data; goodsOrdersPageAndRefresh
     * starts it once more through startBackendWithCopies.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        // Runs after each test whether it passed or failed.
        AppHost.closeAll();
    }

    /** The market tab lists the goods, a category filter narrows them, a tap opens the goods. */
    @Test
    public void marketListFilterAndOpenGoods() throws Exception {
        MainActivity main = openMarket();
        RecyclerView list = main.findViewById(R.id.rv_market_recyclerView);
        // openMarket has already waited for exactly three goods, so this checks the order in which
        // the seed lists them.
        assertEquals(List.of("工匠年度会员", "投标加速卡", "保证金减免卡"), texts(list, R.id.tv_market_item_title));

        applyFilter(main, "投标工具", R.id.tv_sure);
        // The filtered list reloads asynchronously, so the count is awaited; two of the three
        // goods belong to this category.
        AppHost.waitFor("the filtered goods", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("投标加速卡", "保证金减免卡"), texts(list, R.id.tv_market_item_title));
        // While a category is active the filter label takes the highlight colour; the reset test
        // checks that it goes back.
        assertEquals(ContextCompat.getColor(main, R.color.colorMainBgColor1), ((TextView) main.findViewById(R.id.tv_filter)).getCurrentTextColor());

        // After filtering, position 0 is 投标加速卡, so the started intent must carry its id, 60002.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started intent without launching the activity, so only the
        // intent is checked.
        Intent detail = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("60002", detail.getStringExtra("goodsId"));
    }

    /** The filter's Reset hands back "" where Confirm hands back an int: it reads as 0, all goods again. */
    @Test
    public void filterResetShowsAllGoodsAgain() throws Exception {
        MainActivity main = openMarket();
        RecyclerView list = main.findViewById(R.id.rv_market_recyclerView);
        applyFilter(main, "会员权益", R.id.tv_sure);
        AppHost.waitFor("the filtered goods", () -> list.getAdapter().getItemCount() == 1);

        // A null tag taps no category and only presses Reset.
        applyFilter(main, null, R.id.tv_reset);
        // Three is the full seed, the same count openMarket waited for.
        AppHost.waitFor("all goods", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(ContextCompat.getColor(main, R.color.colorMainTextColor4), ((TextView) main.findViewById(R.id.tv_filter)).getCurrentTextColor());
    }

    /**
     * Buy two of a chosen classify with WeChat: the order is made and paid for by QR code; the
     * poll on return finds it unpaid until the payment provider marks it paid.
     */
    @Test
    public void buyGoodsPaysByQrAndSucceedsOnlyOncePaid() throws Exception {
        // A guest would be sent to login instead of getting the order sheet, as
        // guestLogsInAndEnterpriseCannotBuyHere shows.
        AppHost.signIn(AppHost.PERSONAL);
        ActivityController<MarketDetailActivity> c = openGoods("60002");
        MarketDetailActivity detail = c.get();
        ((ViewGroup) detail.findViewById(R.id.ll_market_product_container)).getChildAt(1).performClick();
        // Child 1 is the second classify row; selecting it shows its name in the header.
        assertEquals("五次", ((TextView) detail.findViewById(R.id.tv_market_name)).getText().toString());

        detail.findViewById(R.id.tv_market_product_pay).performClick();
        // dialog waits until the sheet's view exists, so requireView cannot throw here.
        View sheet = dialog(detail, SelectionBottomOrderingInfoDialog.class).requireView();
        // The sheet repeats the goods, the chosen classify and its unit price of ¥199.
        assertTrue(AppHost.visibleTexts(sheet).containsAll(List.of("投标加速卡", "五次", "¥199")));
        // The pay method rows get click listeners only after the methods load; a click before that
        // would select nothing.
        AppHost.waitFor("the pay methods", () -> sheet.findViewById(R.id.ll_order_wx).hasOnClickListeners());
        EditText amount = sheet.findViewById(R.id.et_order_amount);
        amount.setText("");                                  // an emptied count steps from 1 again
        // These taps only work the stepper on an emptied field; the next setText overwrites
        // whatever count they reach.
        sheet.findViewById(R.id.iv_order_add).performClick();
        sheet.findViewById(R.id.iv_order_add).performClick();
        amount.setText("2");                                 // the typed count is the one ordered
        sheet.findViewById(R.id.ll_order_wx).performClick();
        sheet.findViewById(R.id.tv_order_pay).performClick();
        // Without the privacy box ticked, Pay only shows this toast and no order is placed.
        assertEquals("请先阅读并同意隐私协议", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.iv_order_ysxy).performClick();
        sheet.findViewById(R.id.tv_order_pay).performClick();

        // Placing the order is asynchronous; the QR dialog appears only once the order answer
        // arrives.
        AppHost.waitFor("the pay QR", () -> find(detail, SelectionCenterOrderingInfoDialog.class) != null);
        DialogFragment qr = dialog(detail, SelectionCenterOrderingInfoDialog.class);
        List<String> shown = AppHost.visibleTexts(qr.requireView());
        // The total is the typed count times the unit price: 2 × ¥199 = ¥398.00, shown with two
        // decimals.
        assertEquals("¥398.00", shown.get(0));
        // The assert message is the shown text itself, so a failure prints what the second line
        // said.
        assertTrue(shown.get(1), shown.get(1).contains("微信"));
        assertNotNull(((ImageView) qr.requireView().findViewById(R.id.iv_order_qr)).getDrawable());

        // back from the payment app: the stand-in answers unpaid
        MutableLiveData<?> result = field(detail, "getMarketBuyResultBeanData");
        // Pausing and resuming stands for leaving to the payment app and coming back, which sets
        // off the payment check.
        c.pause().resume();
        // The LiveData read from the activity's private field gets a value only once the check has
        // answered.
        AppHost.waitFor("the pay check", () -> result.getValue() != null);
        // An unpaid answer brings no success toast and leaves the QR dialog up.
        assertNotEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(qr.isVisible());

        // The order id also comes from a private field, so the backend can mark that exact order
        // paid.
        AppHost.server.markPaid(field(detail, "taskOrderId"));
        // The second return now finds the order paid: the success toast shows and the QR dialog is
        // removed.
        c.pause().resume();
        AppHost.waitForToast("购买成功");
        assertFalse(qr.isAdded());
    }


    /** The order sheet, rebuilt by a rotation, has no goods left to order and closes. */
    @Test
    public void orderSheetClosesOnARotation() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        ActivityController<MarketDetailActivity> c = openGoods("60002");
        ((ViewGroup) c.get().findViewById(R.id.ll_market_product_container)).getChildAt(1).performClick();
        c.get().findViewById(R.id.tv_market_product_pay).performClick();
        // Waiting for the sheet's view makes sure it is really shown before the rebuild.
        dialog(c.get(), SelectionBottomOrderingInfoDialog.class);
        // recreate destroys the activity and builds a new one, and the fragment manager brings the
        // sheet back with it.
        c.recreate();
        // c.get() now returns the new instance, so every view is looked up through the controller
        // again.
        AppHost.waitFor("the rebuilt goods detail", () -> ((ViewGroup) c.get().findViewById(R.id.ll_market_product_container)).getChildCount() > 0);
        assertNull(find(c.get(), SelectionBottomOrderingInfoDialog.class));
    }

    /** Goods the server does not have stop the loading spinner; a closed goods screen shows none. */
    @Test
    public void goodsDetailSpinnerStopsOnAnUnknownIdAndStaysOffOnceClosed() {
        // No goods in the seed has id 99999, so the detail request fails.
        Intent intent = new Intent(AppHost.app(), MarketDetailActivity.class).putExtra("goodsId", "99999");
        MarketDetailActivity detail = AppHost.launch(MarketDetailActivity.class, intent);
        // The latest dialog is the spinner the detail shows when it starts loading.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // The failed answer must still hide the spinner.
        AppHost.waitFor("the spinner stopped", () -> !loading.isShowing());

        // With the screen closed and the server stopped, the next request fails after the activity
        // is gone.
        AppHost.closeAll();
        AppHost.server.stop();
        // getHttpData is called directly to start a load on the closed screen.
        detail.getHttpData();
        // Idling the main looper runs the callbacks that the failing request posts.
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever dialog was shown last must not be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A guest is sent to login; an enterprise account is told to buy on a computer. */
    @Test
    public void guestLogsInAndEnterpriseCannotBuyHere() throws Exception {
        // No signIn here, so the click is made as a guest.
        MarketDetailActivity detail = openGoods("60001").get();
        detail.findViewById(R.id.tv_market_product_pay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());

        // The same detail screen is used after signing in, so the button must read the account at
        // click time.
        AppHost.signIn(AppHost.ENTERPRISE);
        detail.findViewById(R.id.tv_market_product_pay).performClick();
        View notice = dialog(detail, SelectionCenterDialog.class).requireView();
        assertTrue(((TextView) notice.findViewById(R.id.tv_tip)).getText().toString().startsWith("当前操作暂不支持移动端处理"));
        // The enterprise notice replaces the order sheet; no sheet is added.
        assertEquals(null, find(detail, SelectionBottomOrderingInfoDialog.class));
    }

    /** Goods orders, 20 a page: scrolling down loads the next page, then "no more"; a pull reloads page 1. */
    @Test
    public void goodsOrdersPageAndRefresh() throws Exception {
        // Adding 22 copies gives 25 goods orders with the seed's own: page one holds 20 and page
        // two the other 5.
        startBackendWithCopies("goodsOrders", "61001", 22);
        AppHost.signIn(AppHost.PERSONAL);
        GSCDDActivity orders = AppHost.launch(GSCDDActivity.class, new Intent(AppHost.app(), GSCDDActivity.class));
        RecyclerView list = orders.findViewById(R.id.rv_recyclerView);
        AppHost.waitFor("page 1", () -> list.getAdapter().getItemCount() == 20);
        // The first row shows the goods name and its classify joined by a space.
        assertEquals("保证金减免卡 单张", texts(list, R.id.tv_spmc).get(0));

        // Reaching the bottom of the scroll view loads the next page.
        scrollToEnd(orders.findViewById(R.id.nsv_my_task));
        AppHost.waitFor("page 2", () -> list.getAdapter().getItemCount() == 25);
        // A third page would be empty, so the list shows the no-more toast instead.
        scrollToEnd(orders.findViewById(R.id.nsv_my_task));
        AppHost.waitForToast("没有更多数据了");

        ((NestedScrollView) orders.findViewById(R.id.nsv_my_task)).scrollTo(0, 0);
        // The pull works only with the scroll view back at the top; it reloads page one and
        // replaces the 25 rows with 20.
        pull(orders.findViewById(R.id.smartRefreshLayout));
        AppHost.waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 20);
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivity openMarket() {
        // MainActivity is started with an empty intent, as a launcher would start it.
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.tab_main_market).performClick();
        // The market tab's list may not exist until the tab is shown, so its presence is awaited
        // before the lookup.
        AppHost.waitFor("the market tab", () -> main.findViewById(R.id.rv_market_recyclerView) != null);
        RecyclerView list = main.findViewById(R.id.rv_market_recyclerView);
        AppHost.waitFor("the goods", () -> list.getAdapter().getItemCount() == 3);
        return main;
    }

    /** Opens the filter from the market tab, taps the tag (if any) and the button, hands the result back. */
    private static void applyFilter(MainActivity main, String tag, int button) {
        // The filter is started for a result; Robolectric only records that start.
        main.findViewById(R.id.ll_market_filter).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The filter activity is launched from the recorded intent, so it gets exactly the extras
        // the market sent.
        MarketFilterActivity filter = AppHost.launch(MarketFilterActivity.class, started.intent);
        RecyclerView tags = filter.findViewById(R.id.rv_search);
        // The seed has two categories.
        AppHost.waitFor("the categories", () -> tags.getAdapter().getItemCount() == 2);
        if (tag != null) {
            // The tag row is found by its visible label, so the order of categories in the seed
            // does not matter.
            tags.findViewHolderForAdapterPosition(texts(tags, R.id.tv_tag).indexOf(tag)).itemView.performClick();
        }
        filter.findViewById(button).performClick();
        // Both Confirm and Reset finish the filter after setting its result.
        assertTrue(filter.isFinishing());
        // receiveResult matches the recorded intent to its request code and delivers the filter's
        // result to the market's onActivityResult.
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** Opens a goods detail with the intent MarketDetailActivity.startActivity builds; waits for its classifies. */
    private static ActivityController<MarketDetailActivity> openGoods(String goodsId) {
        Intent intent = new Intent(AppHost.app(), MarketDetailActivity.class).putExtra("goodsId", goodsId);
        // setup takes the activity to resumed; the controller is returned so tests can pause,
        // resume or recreate it.
        ActivityController<MarketDetailActivity> c = Robolectric.buildActivity(MarketDetailActivity.class, intent).setup();
        ViewGroup rows = c.get().findViewById(R.id.ll_market_product_container);
        // Classify rows are added only once the goods detail has loaded, so at least one row means
        // the load is done.
        AppHost.waitFor("the goods detail", () -> rows.getChildCount() > 0);
        return c;
    }

    /** The texts of one view id in each laid-out row of a list, top to bottom. */
    static List<String> texts(RecyclerView list, int id) {
        // The children reflect the adapter only after a layout pass, so a pending layout is
        // awaited first.
        AppHost.waitFor("the rows laid out", () -> !list.isLayoutRequested());
        List<String> out = new ArrayList<>();
        // getChildCount counts only attached rows, so rows laid out off screen are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Returns the first fragment of that type among the activity's own fragments, or null; nested
     * child fragments are not searched.
     */
    static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The shown dialog fragment of this type, once its view exists. */
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        // The fragment is added before its view is created, so both are awaited and requireView
        // cannot throw.
        AppHost.waitFor(type.getSimpleName(), () -> find(a, type) != null && find(a, type).getView() != null);
        return find(a, type);
    }

    static void scrollToEnd(NestedScrollView scroll) {
        // The child's height is final only after layout.
        AppHost.waitFor("the list laid out", () -> !scroll.isLayoutRequested());
        // Scrolling by the child's full height goes past the end; NestedScrollView clamps it to
        // the last position.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    }

    /** A finger drags the refresh layout down by 300 px and lets go. */
    static void pull(View refresh) {
        // All events share one down time, as the events of a single gesture do.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves from y 40 to 310 in 30 px steps; the last one is 300 px below the down point
        // at y 10.
        for (int y = 40; y <= 310; y += 30) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The finger lifts at the last move's position, 400 ms after touching down.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 310, 0));
    }

    /** Starts the backend from the seed with {@code copies} more rows like the one whose "id" is given. */
    static void startBackendWithCopies(String table, String id, int copies) throws Exception {
        // The callback edits the seed JSON before the backend starts serving it.
        AppHost.startBackendWith(seed -> {
            JsonArray rows = seed.getAsJsonArray(table);
            JsonObject model = null;
            // If the id appears more than once, the last matching row is the one copied.
            for (JsonElement e : rows) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    model = e.getAsJsonObject();
                }
            }
            for (int i = 1; i <= copies; i++) {
                // Each copy is a deep copy, so changing its id leaves the model and the other
                // copies untouched.
                JsonObject copy = model.deepCopy();
                // Ids are built as id + "0" + i; for 61001 they run 6100101 to 6100109, then
                // 61001010 to 61001022, so each one differs.
                copy.addProperty("id", id + "0" + i);
                rows.add(copy);
            }
        });
    }
}
