/*
 * Robolectric tests for the message centre and for opening the app from a push notification,
 * against a backend AppHost starts before each test. They check the list order, unread marks and
 * Mine's unread count after reading one message or all of them, that a read reloads the list from
 * page one, and that the search keyword round-trips. The search screen is started for a result,
 * which Robolectric only records, so the helper launches it by hand and passes its result back.
 * texts and startBackendWithCopies are borrowed from MarketJobsTest.
 */
package com.norvera.gongjiang.baseview.ui;

import static com.norvera.gongjiang.baseview.ui.MarketJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavel.gongjiang.R;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseview.push.MfrMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The message centre (list, read one, read all, search) and a tapped push notification. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MessageJobsTest {

    /**
     * Each test begins with a backend seeded from the default data.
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

    /** Opened from Mine, newest first; reading one and then all clears their marks, and Mine's count follows. */
    @Test
    public void messageCentreReadsOneThenAllAndMineCountFollows() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        // The controller is kept so main can be paused and resumed later, which refreshes Mine's
        // count.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = c.get();
        main.findViewById(R.id.tab_main_mine).performClick();
        // The seed gives this account two unread messages.
        AppHost.waitFor("the unread count", () -> unreadCount(main).equals("2"));

        main.findViewById(R.id.rl_mine_msg).performClick();
        // AppHost.next returns the message centre that the Mine row started.
        SystemMessageActivity messages = AppHost.next(SystemMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.msg_recyclerView);
        AppHost.waitFor("the messages", () -> list.getAdapter().getItemCount() == 4);
        // Newest first, and the two newest are the unread ones.
        assertEquals(List.of("成果被打回", "中标通知", "提现到账", "投标成功"), texts(list, R.id.tv_message_title));
        assertEquals(List.of(true, true, false, false), unreadMarks(list));

        // Tapping the second row, 中标通知, marks it read; the first stays unread.
        list.getChildAt(1).findViewById(R.id.ll_item_system_message).performClick();
        AppHost.waitFor("message 2 read", () -> unreadMarks(list).equals(List.of(true, false, false, false)));
        // Mine refreshes its count on resume, so pausing and resuming main takes it from 2 to 1.
        c.pause().resume();
        AppHost.waitFor("the unread count 1", () -> unreadCount(main).equals("1"));

        messages.findViewById(R.id.iv_my_task_read).performClick();
        AppHost.waitFor("all read", () -> !unreadMarks(list).contains(true));
        c.pause().resume();
        // At zero the count view is hidden, not shown as 0.
        AppHost.waitFor("no unread count", () -> main.findViewById(R.id.ll_mine_msg_count).getVisibility() == View.GONE);
    }

    /** Reading with page 2 loaded reloads the list from page 1, so no row comes twice. */
    @Test
    public void readingWithTwoPagesLoadedReloadsFromPageOne() throws Exception {
        // Nine copies make 13 messages with the seed's four: a first page of 10 and a second of 3.
        MarketJobsTest.startBackendWithCopies("messages", "50002", 9);
        AppHost.signIn(AppHost.PERSONAL);
        SystemMessageActivity messages = AppHost.launch(SystemMessageActivity.class, new Intent(AppHost.app(), SystemMessageActivity.class));
        RecyclerView list = messages.findViewById(R.id.msg_recyclerView);
        AppHost.waitFor("page 1", () -> list.getAdapter().getItemCount() >= 10);
        // Scrolling far past the end of the list loads the next page.
        list.scrollBy(0, 100000);
        AppHost.waitFor("page 2", () -> list.getAdapter().getItemCount() == 13);

        list.getChildAt(0).findViewById(R.id.ll_item_system_message).performClick();
        AppHost.waitFor("the first message read", () -> list.getChildAt(0).findViewById(R.id.iv_mark).getVisibility() != View.VISIBLE);
        // After the read the list is reloaded from page one, so it holds 10 rows, not 13 plus
        // repeats.
        assertEquals(10, list.getAdapter().getItemCount());
        messages.findViewById(R.id.iv_my_task_read).performClick();
        AppHost.waitFor("all read", () -> !unreadMarks(list).contains(true));
        // Reading all reloads from page one as well.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** The search screen gets the current keyword and hands back the new one under request code 10004. */
    @Test
    public void messageSearchFiltersAndKeepsTheKeyword() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        SystemMessageActivity messages = AppHost.launch(SystemMessageActivity.class, new Intent(AppHost.app(), SystemMessageActivity.class));
        RecyclerView list = messages.findViewById(R.id.msg_recyclerView);
        AppHost.waitFor("the messages", () -> list.getAdapter().getItemCount() == 4);

        search(messages, "提现");
        // Only one seed message matches the keyword.
        AppHost.waitFor("the found message", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("提现到账"), texts(list, R.id.tv_message_title));
        // The second search opens prefilled with the last keyword; an empty keyword brings back
        // all four messages.
        assertEquals("提现", search(messages, ""));
        AppHost.waitFor("all messages", () -> list.getAdapter().getItemCount() == 4);
    }

    /** A tapped push goes through the splash to the message centre when signed in. */
    @Test
    public void pushTapOpensMessageCentre() throws Exception {
        AppHost.signIn(AppHost.PERSONAL);
        assertEquals(SystemMessageActivity.class.getName(), tapPush());
    }

    /** The same tap without a login ends on the login screen. */
    @Test
    public void pushTapAsGuestOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), tapPush());
    }

    // ------------------------------------------------------------------ helpers

    private static String unreadCount(MainActivity main) {
        View count = main.findViewById(R.id.ll_mine_msg_count);
        // Returns "" when the count view is missing or hidden, so a wait on a number keeps polling
        // until it shows.
        return count == null || count.getVisibility() != View.VISIBLE ? "" : ((TextView) main.findViewById(R.id.tv_mine_msg_count)).getText().toString();
    }

    private static List<Boolean> unreadMarks(RecyclerView list) {
        List<Boolean> marks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A visible mark means the row is unread.
            marks.add(list.getChildAt(i).findViewById(R.id.iv_mark).getVisibility() == View.VISIBLE);
        }
        return marks;
    }

    /** Types the keyword into the search screen, hands its result back and returns what it was prefilled with. */
    private static String search(SystemMessageActivity messages, String keyword) {
        messages.findViewById(R.id.iv_my_task_search).performClick();
        ShadowActivity.IntentForResult started = shadowOf(messages).getNextStartedActivityForResult();
        // The result is only handled under this request code, so a different code would break the
        // search.
        assertEquals(10004, started.requestCode);
        MessageSearchActivity search = AppHost.launch(MessageSearchActivity.class, started.intent);
        EditText field = search.findViewById(R.id.et_search);
        // The field is read before typing, so this is what the search screen got from the intent.
        String prefilled = field.getText().toString();
        field.setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        // Delivers the search screen's result to the message centre's onActivityResult.
        shadowOf(messages).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return prefilled;
    }

    /** Taps a push with a payload, agrees to the first-run privacy terms and returns the screen the app opens. */
    private static String tapPush() {
        // The notification payload is passed as a JSON string in the body extra.
        Intent push = new Intent(AppHost.app(), MfrMessageActivity.class).putExtra("body", "{\"msg_id\":\"m1\",\"body\":{\"title\":\"中标通知\"}}");
        MfrMessageActivity tapped = AppHost.launch(MfrMessageActivity.class, push);
        // The tapped activity finishes at once after handing on to the splash.
        assertTrue(tapped.isFinishing());
        SplashActivity splash = AppHost.next(SplashActivity.class);
        // On a first run the splash shows its terms as a dialog fragment, and each one shown gets
        // Agree tapped.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                f.requireView().findViewById(R.id.tv_agree).performClick();
            }
        }
        // Advancing the main looper by 500 ms runs the splash's delayed steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Main opens first; the screen it starts next depends on whether someone is signed in.
        AppHost.next(MainActivity.class);
        return shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName();
    }
}
