/*
 * Drives MainActivity's Home and Task tabs, SearchActivity, SearchFilterActivity and
 * MyTaskActivity on Robolectric, against a backend that setUp restarts from the seed before each
 * test. Robolectric only records screens started for a result and does not run them. The helpers
 * search, filter and next read the recorded intent, check its request code and launch the screen
 * by hand. handBack then delivers the finished screen's result code and intent to its caller. Most
 * steps wait through AppHost.waitFor, which idles the main looper until the backend's replies have
 * landed. tearDown destroys every launched activity, so one test's timers do not run into the
 * next.
 */
package com.norvera.gongjiang.baseview.fragment;

import static com.norvera.gongjiang.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evlavel.gongjiang.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvera.gongjiang.AppHost;
import com.norvera.gongjiang.baseutil.SharePreferencesUtil;
import com.norvera.gongjiang.baseview.ui.MainActivity;
import com.norvera.gongjiang.baseview.ui.MyTaskActivity;
import com.norvera.gongjiang.baseview.ui.SearchActivity;
import com.norvera.gongjiang.baseview.ui.SearchFilterActivity;
import com.norvera.gongjiang.baseview.ui.TaskDetailActivity;
import com.norvera.gongjiang.baseview.ui.WebActivity;
import com.norvera.gongjiang.baseview.view.RectangleImageView;
import com.norvera.gongjiang.baseview.view.SquareImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home feed, search, the task hall and its filter, run in MainActivity against
 * the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class HomeTaskHallJobsTest {

    /**
     * Each test gets a backend built from the unchanged seed; tests that need other data call
     * startBackendWith, which stops this server and starts another in its place.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.closeAll();
    }

    /** Every section of Home is filled from the backend; ticker and hot-type taps go on. */
    @Test
    public void homeFeedShowsEverySectionAndHandsTapsOn() {
        // Launches MainActivity directly on the tab named by the WHICH_TAB extra, without the
        // splash screen or the privacy dialog.
        MainActivity main = main(MainActivity.Home);
        ViewGroup bids = main.findViewById(R.id.ll_qbdt_horizontal_container);
        ViewGroup types = main.findViewById(R.id.contentLayoutType);
        RecyclerView hotTasks = main.findViewById(R.id.home_hot_task_horizontal_recyclerview);
        ViewPager2 courses = main.findViewById(R.id.home_active_viewPager);
        ViewGroup teachers = main.findViewById(R.id.home_szlp_imageContainer);
        ViewGroup live = main.findViewById(R.id.home_mentor_live_container);
        ViewGroup ads = main.findViewById(R.id.ll_advertising_container);
        // These counts come from the seed: nine bid tickers, four hot types (the last one is the
        // 查看全部 entry checked below), three hot tasks, three teachers, three live shows and one
        // advert layout. waitFor keeps idling until all of them hold at the same time.
        AppHost.waitFor("every Home section", () -> bids.getChildCount() == 9 && types.getChildCount() == 4
                && count(hotTasks) == 3 && courses.getAdapter() != null && teachers.getChildCount() == 3
                && live.getChildCount() == 3 && ads.getChildCount() == 1);

        // counters: craftsmen (type 2 or 6) and the sum of all task budgets
        ViewPager2 counters = main.findViewById(R.id.home_top_viewPager);
        // bannerText binds each counter page itself rather than reading laid-out views, since the
        // pager may not have built page 1 yet; "162,000" shows the budget sum with a thousands
        // separator.
        assertEquals("3", bannerText(counters, 0));
        assertEquals("162,000", bannerText(counters, 1));
        // The two trailing spaces are part of the ticker text, so the comparison is exact.
        assertEquals("3位工匠参与抢标 ¥12000 施工图设计任务  ", ((TextView) bids.getChildAt(0)).getText().toString());
        assertEquals("查看全部", ((TextView) types.getChildAt(3).findViewById(R.id.tv_type_content)).getText().toString());
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.home_active_dotsLayout)).getChildCount());
        List<String> liveTexts = AppHost.visibleTexts(live);
        assertTrue(liveTexts.toString(), liveTexts.contains("Revit 建模入门") && liveTexts.contains("0人正在观看"));
        View soon = live.getChildAt(0); // the live that starts in a day is counting down, not ended
        // Joining the day, hour and minute fields gives "000" when each reads 0, so the check
        // rejects a countdown that shows nothing left.
        assertNotEquals("000", text(soon, R.id.tv_live_day) + text(soon, R.id.tv_live_hour) + text(soon, R.id.tv_live_minute));

        // Each tap is checked through the next started intent. The third live show opens
        // WebActivity with a web_url that ends in its id, and the first ticker opens
        // TaskDetailActivity for task 1001.
        live.getChildAt(2).performClick();
        assertTrue(nextStarted(WebActivity.class).getStringExtra("web_url").endsWith("looklive-90002"));
        bids.getChildAt(0).performClick();
        assertEquals("1001", nextStarted(TaskDetailActivity.class).getStringExtra("TaskId"));

        // hot type "土建建模" (21) → the Task tab lists the tasks of that type
        types.getChildAt(1).performClick();
        // taskList waits until rv_task_recyclerView can be found, because the Task tab's views
        // exist only after the hot-type tap has switched tabs.
        RecyclerView list = taskList(main);
        AppHost.waitFor("type 21 tasks", () -> count(list) == 2);
        assertEquals(List.of("仓库结构BIM建模", "医院土建BIM建模"), titles(list));
        // The number after 筛选 counts the filter groups in force, and the filter test shows type,
        // area and low amount each adding one. Here the type picked on Home counts as one.
        assertEquals("筛选·1", text(main, R.id.tv_filter));
    }

    /** The seed decides the number of adverts; 5, 6 and 7 each have their layout. */
    @Test
    public void advertsFillTheLayoutForTheirCount() throws Exception {
        // Each round replaces the backend with a seed holding n adverts and launches a new
        // MainActivity; the activities of earlier rounds stay alive until tearDown.
        for (int n = 5; n <= 7; n++) {
            // size copies n because the lambda may only capture an effectively final variable.
            int size = n;
            AppHost.startBackendWith(s -> {
                JsonArray ads = new JsonArray();
                for (int i = 1; i <= size; i++) {
                    JsonObject ad = new JsonObject();
                    ad.addProperty("wideImgUrlMobile", "home/ad-" + i + "-wide.png");
                    ad.addProperty("narrowImgUrlMobile", "home/ad-" + i + ".png");
                    ad.addProperty("advertisingUrl", "about/ad-" + i);
                    ads.add(ad);
                }
                s.add("ads", ads);
            });
            MainActivity main = main(MainActivity.Home);
            ViewGroup container = main.findViewById(R.id.ll_advertising_container);
            // One child means the layout for n adverts has been inflated into the container.
            AppHost.waitFor(n + " adverts", () -> container.getChildCount() == 1);
            View layout = container.getChildAt(0);
            // All seven slot ids are probed for every n, and the slots from index n up must be
            // missing, so the layout for n adverts holds exactly n slots.
            int[] ids = {R.id.iv_jchd_1, R.id.iv_jchd_2, R.id.iv_jchd_3, R.id.iv_jchd_4, R.id.iv_jchd_5, R.id.iv_jchd_6, R.id.iv_jchd_7};
            for (int i = 0; i < ids.length; i++) {
                View image = layout.findViewById(ids[i]);
                if (i >= n) {
                    assertNull(image);
                    continue;
                }
                // the wide (square) slots: the first, and the fifth of six
                boolean wide = i == 0 || (n == 6 && i == 4);
                // Worked through: for n = 6 the square slots are indices 0 and 4, and for n = 5
                // and n = 7 only index 0 is square.
                assertTrue(n + "/" + i, wide ? image instanceof SquareImageView : image instanceof RectangleImageView);
                image.performClick();
                // Slot i opens seed advert i + 1, so the slot order follows the seed's ad order;
                // for example, slot 4 opens about/ad-5.
                assertTrue(n + "/" + i, nextStarted(WebActivity.class).getStringExtra("web_url").endsWith("about/ad-" + (i + 1)));
            }
        }
    }

    /** A Home search keeps the term in the history and opens the Task tab with it. */
    @Test
    public void searchFromHomeOpensTheTaskTabWithTheTerm() {
        MainActivity main = main(MainActivity.Home);
        main.findViewById(R.id.rl_home_search).performClick();
        // The search screen must have been started for a result with 10001 when opened from Home;
        // the Task tab uses 10002 and My tasks uses 10003 further down.
        SearchActivity search = search(main, 10001);
        RecyclerView hot = search.findViewById(R.id.rv_search);
        // Four hot tags arrive from the backend before the term is typed.
        AppHost.waitFor("hot tags", () -> count(hot) == 4);
        ((EditText) search.findViewById(R.id.et_search)).setText("BIM");
        search.findViewById(R.id.tv_search).performClick();
        // The history is stored as one string with each term in double quotes, so finding "BIM" in
        // quotes shows the term was saved as its own entry.
        assertTrue(SharePreferencesUtil.getString(AppHost.app(), "search_history", "").contains("\"BIM\""));

        // The search screen has already finished itself; handBack passes its result to
        // MainActivity, which must then show the Task tab with the term.
        handBack(main, search);
        RecyclerView list = taskList(main);
        AppHost.waitFor("BIM tasks", () -> count(list) == 3);
        assertEquals("BIM", text(main, R.id.tv_task_search));
        assertEquals("以下是包含“BIM”的任务", text(main, R.id.tv_task_search_item));
    }

    /** From the Task tab; empty text is not kept and clears the term; a history tag searches again. */
    @Test
    public void searchHistorySkipsEmptyTextAndItsTagsSearch() {
        MainActivity main = main(MainActivity.Task);
        RecyclerView list = main.findViewById(R.id.rv_task_recyclerView);
        // Ten rows is the seed's whole task list with no term or filter applied.
        AppHost.waitFor("all tasks", () -> count(list) == 10);
        searchFromTaskTab(main, "施工图");
        AppHost.waitFor("施工图 tasks", () -> count(list) == 3);
        // The history right after the first search is kept, to compare it with the history after
        // an empty search.
        String history = SharePreferencesUtil.getString(AppHost.app(), "search_history", "");

        main.findViewById(R.id.ll_task_search).performClick();
        SearchActivity search = search(main, 10002);
        // Searching with the field left empty must leave the stored history exactly as it was.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(history, SharePreferencesUtil.getString(AppHost.app(), "search_history", ""));
        handBack(main, search);
        // The empty search still returns a result: it clears the term, the full list of ten comes
        // back, and the term bar below is gone.
        AppHost.waitFor("all tasks again", () -> count(list) == 10);
        assertEquals(View.GONE, main.findViewById(R.id.cl_task_search_item).getVisibility());

        main.findViewById(R.id.ll_task_search).performClick();
        search = search(main, 10002);
        RecyclerView past = search.findViewById(R.id.rv_search_history);
        // Only the 施工图 term is in the history, because the empty search added no entry.
        assertEquals(1, count(past));
        // Tapping the history tag searches again without typing; the screen finishes, and its
        // result brings back the three 施工图 rows.
        past.findViewHolderForAdapterPosition(0).itemView.performClick();
        handBack(main, search);
        AppHost.waitFor("施工图 tasks again", () -> count(list) == 3);
    }

    /** From My tasks the screen offers the task-state selector and the term filters that list. */
    @Test
    public void searchFromMyTasksFiltersTheChosenState() throws Exception {
        // MyTaskActivity is launched directly and relies on the login that signIn has just saved.
        AppHost.signIn(AppHost.PERSONAL);
        MyTaskActivity myTasks = AppHost.launch(MyTaskActivity.class, new Intent(AppHost.app(), MyTaskActivity.class));
        myTasks.findViewById(R.id.iv_my_task_search).performClick();
        SearchActivity search = search(myTasks, 10003);
        // Opened from My tasks, the search screen shows the state title and hides the search bar
        // view.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_my_task_title).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.view_search).getVisibility());
        search.findViewById(R.id.ll_my_task_title).performClick();
        // The selector dialog is added under the empty tag "", which is how it is looked up here.
        AppHost.waitFor("the state selector", () -> search.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment selector = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView states = selector.requireView().findViewById(R.id.recycler_view);
        // Row 2 is tapped only once its view holder exists, that is, after the dialog's list has
        // been laid out.
        AppHost.waitFor("the states", () -> states.findViewHolderForAdapterPosition(2) != null);
        states.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item).performClick();
        assertEquals("已中标任务", text(search, R.id.tv_my_task_title));
        ((EditText) search.findViewById(R.id.et_search)).setText("效果图");
        search.findViewById(R.id.tv_search).performClick();

        handBack(myTasks, search);
        RecyclerView list = myTasks.findViewById(R.id.rv_task_recyclerView);
        // The chosen state and the term both narrow the list, leaving one won task whose title
        // contains 效果图.
        AppHost.waitFor("won 效果图 tasks", () -> count(list) == 1 && titles(list).equals(List.of("园区景观效果图")));
        assertEquals("已中标任务", text(myTasks, R.id.tv_my_task_title));
    }

    /** A guest cannot drag the list; the list pages by 20, sorts by the menu and says when it ends. */
    @Test
    public void taskHallPagesSortsAndKeepsGuestsOut() throws Exception {
        // Fifteen copies of the first seed task are appended, with their own createTime and
        // biddingDeadline values and no views or bids. This pushes the list past one page of 20
        // rows.
        AppHost.startBackendWith(s -> {
            JsonArray tasks = s.getAsJsonArray("tasks");
            for (int i = 1; i <= 15; i++) {
                JsonObject t = tasks.get(0).getAsJsonObject().deepCopy();
                // The ids run from 2001 to 2015, so every copy has a distinct taskId.
                t.addProperty("taskId", String.valueOf(2000 + i));
                t.addProperty("taskName", "旧任务" + i);
                t.addProperty("createTime", "@-200d");
                t.addProperty("biddingDeadline", "@+100d");
                t.addProperty("taskPv", 0);
                t.addProperty("bibNumber", 0);
                tasks.add(t);
            }
        });
        MainActivity main = main(MainActivity.Task);
        RecyclerView list = main.findViewById(R.id.rv_task_recyclerView);
        // 10 seed tasks plus 15 copies make 25, so the first page stops at 20.
        AppHost.waitFor("page 1", () -> count(list) == 20);
        assertEquals("仓库结构BIM建模", titles(list).get(0));

        // A guest's drag is refused: a toast asks for a login, and the scroll offset stays at 0.
        drag(list, 300);
        assertEquals("查看更多任务，请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.computeVerticalScrollOffset());

        // scrollBy moves the list without touch events, so it is not stopped the way the drag was.
        // Reaching the end loads page 2, whose 5 rows make 25; the next scroll to the end finds
        // nothing more and shows the toast.
        list.scrollBy(0, 100_000);
        AppHost.waitFor("page 2", () -> count(list) == 25);
        list.scrollBy(0, 100_000);
        AppHost.waitForToast("没有更多数据了");

        // menu index → order: 1 热门人气 → 0 (views), 2 投标数 → 2 (bids), 0 默认 → 1 (newest)
        String[][] sorts = {{"1", "地铁站机电建模"}, {"2", "酒店室内效果图"}, {"0", "仓库结构BIM建模"}};
        ViewGroup menu = main.findViewById(R.id.ll_sort_select_container);
        // Each pass opens the sort menu, picks a row by its index and waits for a reloaded first
        // page of 20 whose top title matches that order.
        for (String[] sort : sorts) {
            main.findViewById(R.id.ll_market_sort).performClick();
            assertEquals(View.VISIBLE, main.findViewById(R.id.ll_sort_select).getVisibility());
            menu.getChildAt(Integer.parseInt(sort[0])).performClick();
            AppHost.waitFor("sorted by " + sort[0], () -> count(list) == 20 && sort[1].equals(titles(list).get(0)));
        }
    }

    /** The filter's choices come back under 30001, narrow the list and keep the search term. */
    @Test
    public void filterNarrowsTheTaskHallAndKeepsTheSearchTerm() {
        MainActivity main = main(MainActivity.Task);
        RecyclerView list = main.findViewById(R.id.rv_task_recyclerView);
        AppHost.waitFor("all tasks", () -> count(list) == 10);
        searchFromTaskTab(main, "学校");
        // Exactly one seed task has 学校 in it, which the filter later keeps.
        AppHost.waitFor("学校 tasks", () -> count(list) == 1);

        main.findViewById(R.id.ll_market_filter).performClick();
        SearchFilterActivity filter = filter(main);
        RecyclerView level1 = filter.findViewById(R.id.rv_level1);
        RecyclerView level2 = filter.findViewById(R.id.rv_level2);
        RecyclerView provinces = filter.findViewById(R.id.rv_level5);
        AppHost.waitFor("types and areas", () -> count(level1) == 3 && count(provinces) == 3);
        assertEquals(View.GONE, filter.findViewById(R.id.hsv_address).getVisibility());
        tap(level1, 1); // 建筑设计
        AppHost.waitFor("its sub-types", () -> count(level2) == 3);
        tap(level2, 1); // 施工图设计: located, so the areas show
        assertEquals(View.VISIBLE, filter.findViewById(R.id.hsv_address).getVisibility());
        AppHost.waitFor("the areas laid out", () -> provinces.getChildCount() == 3);
        // No province is picked yet, so the 全部 row is the one drawn in the accent colour.
        assertEquals("全部", chosen(provinces));
        tap(provinces, 1); // 上海
        ((EditText) filter.findViewById(R.id.et_amount_low)).setText("10000");
        filter.findViewById(R.id.tv_sure).performClick();
        // Robolectric keeps the intent the filter passed to setResult. The type comes back as the
        // string "11", and 上海 as the int 31.
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("11", result.getStringExtra("taskTypeId"));
        assertEquals(31, result.getIntExtra("taskProvince", 0));
        handBack(main, filter);
        // 筛选·3 counts the type, the area and the low amount.
        AppHost.waitFor("filtered", () -> "筛选·3".equals(text(main, R.id.tv_filter)));
        AppHost.waitFor("filtered rows", () -> count(list) == 1);
        assertEquals(List.of("学校改造施工图"), titles(list));
        assertEquals("以下是包含“学校”的任务", text(main, R.id.tv_task_search_item));

        // opened again it gets the choices back, and 确定 unchanged keeps them down to the district; reset returns empty ones
        main.findViewById(R.id.ll_market_filter).performClick();
        filter = filter(main);
        // The filter is reopened with the earlier choices as intent extras, here sub-type position
        // 1 and low amount "10000", so it can show them again.
        assertEquals(1, filter.getIntent().getIntExtra("position_2", 0));
        assertEquals("10000", filter.getIntent().getStringExtra("amountLow"));
        RecyclerView areas = filter.findViewById(R.id.rv_level5);
        RecyclerView cities = filter.findViewById(R.id.rv_level6);
        RecyclerView districts = filter.findViewById(R.id.rv_level7);
        AppHost.waitFor("the areas", () -> count(areas) == 3);
        assertEquals("上海", chosen(areas));
        tap(areas, 2); // 广东
        AppHost.waitFor("its cities", () -> count(cities) == 3);
        tap(cities, 2); // 深圳市
        AppHost.waitFor("its districts", () -> count(districts) == 2);
        tap(districts, 1); // 南山区
        filter.findViewById(R.id.tv_sure).performClick();
        // The area comes back as province, city and district codes: 44, 4403 and 440305 for the
        // three taps.
        assertEquals(List.of(44, 4403, 440305), area(shadowOf(filter).getResultIntent()));
        handBack(main, filter);
        // None of the 学校 tasks lies in 南山区, so the list becomes empty.
        AppHost.waitFor("no 学校 task in 南山区", () -> count(list) == 0);
        main.findViewById(R.id.ll_market_filter).performClick();
        SearchFilterActivity unchanged = filter(main);
        RecyclerView restored = unchanged.findViewById(R.id.rv_level7);
        // A third opening must restore all three area levels, with the district list filled again
        // before the chosen rows are read.
        AppHost.waitFor("the restored district", () -> count(restored) == 2);
        assertEquals(List.of("广东", "深圳市", "南山区"), List.of(chosen(unchanged.findViewById(R.id.rv_level5)),
                chosen(unchanged.findViewById(R.id.rv_level6)), chosen(restored)));
        unchanged.findViewById(R.id.tv_sure).performClick();
        // Confirming without any change must return the same three codes as before.
        assertEquals(List.of(44, 4403, 440305), area(shadowOf(unchanged).getResultIntent()));
        handBack(main, unchanged);
        AppHost.waitFor("still filtered", () -> "筛选·3".equals(text(main, R.id.tv_filter)));

        // clearing the search term also drops the filter, and the label says so
        main.findViewById(R.id.iv_task_search_clear).performClick();
        // Clearing the term also clears the filter: the label loses its count and all ten tasks
        // come back.
        AppHost.waitFor("the term and the filters cleared", () -> "筛选".equals(text(main, R.id.tv_filter)) && count(list) == 10);

        // another province drops the city and district picked under the first one
        main.findViewById(R.id.ll_market_filter).performClick();
        filter = filter(main);
        RecyclerView types = filter.findViewById(R.id.rv_level1);
        RecyclerView subTypes = filter.findViewById(R.id.rv_level2);
        RecyclerView regions = filter.findViewById(R.id.rv_level5);
        RecyclerView regionCities = filter.findViewById(R.id.rv_level6);
        RecyclerView regionDistricts = filter.findViewById(R.id.rv_level7);
        AppHost.waitFor("types and areas", () -> count(types) == 3 && count(regions) == 3);
        tap(types, 1);
        AppHost.waitFor("its sub-types", () -> count(subTypes) == 3);
        tap(subTypes, 1);
        tap(regions, 2); // 广东
        AppHost.waitFor("its cities", () -> count(regionCities) == 3);
        tap(regionCities, 2); // 深圳市
        AppHost.waitFor("its districts", () -> count(regionDistricts) == 2);
        tap(regionDistricts, 1); // 南山区
        tap(regions, 1); // 上海
        filter.findViewById(R.id.tv_sure).performClick();
        // Picking 上海 after 南山区 drops the lower levels, so the city and district come back as 0 and
        // not as the codes of 深圳市 and 南山区.
        assertEquals(List.of(31, 0, 0), area(shadowOf(filter).getResultIntent()));
        handBack(main, filter);
        // Only the type and the area are left (the low amount went with the cleared term), so the
        // count is 2.
        AppHost.waitFor("filtered again", () -> "筛选·2".equals(text(main, R.id.tv_filter)));

        main.findViewById(R.id.ll_market_filter).performClick();
        filter = filter(main);
        // Reset finishes the screen with empty choices, and the label goes back to plain 筛选.
        filter.findViewById(R.id.tv_reset).performClick();
        handBack(main, filter);
        AppHost.waitFor("reset", () -> "筛选".equals(text(main, R.id.tv_filter)));
    }

    // ---------------------------------------------------------------- helpers

    private static MainActivity main(int tab) {
        return AppHost.launch(MainActivity.class, new Intent(AppHost.app(), MainActivity.class).putExtra(MainActivity.WHICH_TAB, tab));
    }

    /** The Task tab's list, once the tab is shown. */
    private static RecyclerView taskList(MainActivity main) {
        AppHost.waitFor("the Task tab", () -> main.findViewById(R.id.rv_task_recyclerView) != null);
        return main.findViewById(R.id.rv_task_recyclerView);
    }

    /** The search screen the activity started for result, with its request code checked. */
    private static SearchActivity search(Activity caller, int requestCode) {
        // peek leaves the record in the queue, so next can read it again and handBack can take it
        // later.
        ShadowActivity.IntentForResult started = shadowOf(caller).peekNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return next(caller, SearchActivity.class);
    }

    private static SearchFilterActivity filter(Activity caller) {
        assertEquals(30001, shadowOf(caller).peekNextStartedActivityForResult().requestCode);
        return next(caller, SearchFilterActivity.class);
    }

    private static <T extends Activity> T next(Activity caller, Class<T> type) {
        // A start is recorded twice: in the application's list of started activities and in the
        // caller's list of starts for a result. The first record is dropped here, so nextStarted
        // only sees later starts. The second is only peeked, and handBack takes it.
        shadowOf(AppHost.app()).getNextStartedActivity();
        Intent intent = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppHost.launch(type, intent);
    }

    /** Delivers the finished screen's result to its caller, as the system does. */
    private static void handBack(Activity caller, Activity finished) {
        // A result is sent only for a screen that has called finish.
        assertTrue(finished.isFinishing());
        // get removes the record peeked at launch, pairing this result with that start and its
        // request code.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // An always-true condition still idles the looper and waits for the backend to go quiet,
        // so the requests the result triggers have been answered.
        AppHost.waitFor("the result", () -> true);
    }

    private static void searchFromTaskTab(MainActivity main, String term) {
        main.findViewById(R.id.ll_task_search).performClick();
        SearchActivity search = search(main, 10002);
        ((EditText) search.findViewById(R.id.et_search)).setText(term);
        search.findViewById(R.id.tv_search).performClick();
        handBack(main, search);
    }

    private static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int count(RecyclerView rv) {
        // Counts adapter items rather than laid-out rows, so rows off screen are included; a list
        // with no adapter yet counts as 0.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static void tap(RecyclerView rv, int position) {
        // A row can only be tapped through its view holder, which exists only once the row is laid
        // out.
        AppHost.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.waitFor("the tap", () -> true);
    }

    /** The label of the row an area list shows chosen (in the accent colour). */
    private static String chosen(RecyclerView rv) {
        // Only laid-out rows are checked against the accent colour; null means none of them is
        // drawn as chosen.
        int accent = AppHost.app().getColor(R.color.colorMainBgColor1);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView row = rv.getChildAt(i).findViewById(R.id.tv_tag);
            if (row.getCurrentTextColor() == accent) {
                return row.getText().toString();
            }
        }
        return null;
    }

    private static List<Integer> area(Intent result) {
        // -1 marks a missing extra, as distinct from the 0 the filter returns for a dropped city
        // or district.
        return List.of(result.getIntExtra("taskProvince", -1), result.getIntExtra("taskCity", -1), result.getIntExtra("taskDistrict", -1));
    }

    /** Titles of the task rows laid out now, top first. */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Unlike count, this reads only laid-out children, so rows off screen are missing, and
        // children without a title view are skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_task_item_title);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    /** The counter the top banner shows at this page. */
    @SuppressWarnings("unchecked")
    private static String bannerText(ViewPager2 pager, int position) {
        // A holder of view type 0 is created and bound to the page through the pager's adapter, so
        // the text can be read whichever page is on screen.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) pager.getAdapter();
        // Child 0 of a ViewPager2 is its inner RecyclerView, which serves as the parent for the
        // new holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) pager.getChildAt(0), 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_home_top_p_right)).getText().toString();
    }

    /** A finger drag up the list by {@code dy} pixels. */
    private static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // The finger starts in the middle, 10 px above the bottom edge, so the whole gesture stays
        // inside the view.
        float x = v.getWidth() / 2f, y = v.getHeight() - 10f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Math.min(i, 2) / 2 moves the finger by 0, a half, a whole and a whole dy, with
            // events 10 ms apart. For dy = 300 and height h, y goes h - 10, h - 160, h - 310, h -
            // 310.
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], x, y - dy * Math.min(i, 2) / 2, 0);
            // Sending each event through dispatchTouchEvent lets the view's own touch handling and
            // interception run as they would for a finger.
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        AppHost.waitFor("the drag", () -> true);
    }
}
