/*
 * Drives BillDetailsActivity against the backend replacement, whose data gains three draws of a
 * type 7 lottery for the date range cases. Helpers open the screen with only a lottery's type and
 * name, and wait for the list to hold a given count. They read which rows show prize tiers, and
 * refresh or load more through the SmartRefreshLayout, waiting for a new search or the "No more
 * data" toast. tapDay turns calendar days into touch coordinates.
 */
package com.bravalia.millionlottery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.LotteryBackend;

import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.ui.activity.BillDetailsActivity;
import com.bravalia.millionlottery.view.views.CustomDateView;
import com.bravalia.millionlottery.view.views.SelectCalendar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 and 8: one lottery's result history and its date range filter. */
public class HistoryJobsTest extends AppTestBase {
    /**
     * The added draws lie 2, 9 and 20 days back, so the range from 12 to 5 days ago holds only the
     * 9-day draw, and the range from 30 to 25 holds none.
     */
    private static final int[] RECENT_DRAWS_DAYS_AGO = {2, 9, 20};

    /** The project's data plus draws of a seventh lottery on days before today, for the calendar. */
    @Override
    protected Path dataFile() throws IOException {
        return editedData(data -> {
            JsonArray draws = data.getAsJsonArray("draws");
            for (int daysAgo : RECENT_DRAWS_DAYS_AGO) {
                // Each added draw copies the file's first draw, so it keeps that draw's numbers
                // and results; only type, name and opening time change.
                JsonObject draw = draws.get(0).getAsJsonObject().deepCopy();
                draw.addProperty("type", "7");
                draw.addProperty("name", "Daily");
                draw.addProperty("opening_time", LocalDate.now().minusDays(daysAgo) + " 20:00:00");
                draws.add(draw);
            }
        });
    }

    private BillDetailsActivity history(String type, String name) {
        ListBean lottery = new ListBean().setType(type).setName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailsActivity.class).putExtra("list", lottery);
        return open(BillDetailsActivity.class, intent);
    }

    private static RecyclerView rows(BillDetailsActivity history, int count) {
        RecyclerView list = history.findViewById(R.id.rc_list);
        // Rows exist as children only after a layout, so the count is awaited on the adapter first
        // and the list is laid out after.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        layout(list);
        return list;
    }

    private static List<Boolean> openTiers(RecyclerView list) {
        layout(list);
        List<Boolean> open = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each laid-out row gives one entry: true where its tier list is shown, which
            // DateListAdapter does only for a row selected with "1".
            open.add(list.getChildAt(i).findViewById(R.id.rc_desc_list).getVisibility() == View.VISIBLE);
        }
        return open;
    }

    @Test
    public void historyListsTheDrawsWithTheFirstOpenAndSelectsOneRowAtATime() {
        BillDetailsActivity history = history("1", "Lotto");
        RecyclerView list = rows(history, 4);

        assertEquals("Lotto Results", texts(history).get(1));
        assertEquals("1", calls("/index/search").get(0).body.get("type").getAsString());
        List<String> first = texts(list.getChildAt(0));
        assertEquals("Sat, 12 Dec 2026 20:00", first.get(0));
        assertEquals(first.subList(8, 14), List.of("1st Prize", "Match 6", "£2,000,000", "2nd Prize", "Match 5 + Bonus", "£1,000,000"));
        assertEquals(List.of(true, false, false, false), openTiers(list));

        // A tap on the fourth row opens it and closes the first; a second tap closes it too, so at
        // most one row is open.
        list.getChildAt(3).performClick();
        assertEquals(List.of(false, false, false, true), openTiers(list));
        list.getChildAt(3).performClick();
        assertEquals(List.of(false, false, false, false), openTiers(list));

        refresh(history);

        // The four draws fill the first page; the next one is empty and adds nothing.
        loadMore(history);
        assertEquals(2, lastSearch().get("page").getAsInt());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    private JsonObject lastSearch() {
        List<LotteryBackend.Call> searches = calls("/index/search");
        return searches.get(searches.size() - 1).body;
    }

    private void refresh(BillDetailsActivity history) {
        // The count is taken first, so the wait ends on a new search and not on one already made.
        int searches = calls("/index/search").size();
        ((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> calls("/index/search").size() > searches);
    }

    private void loadMore(BillDetailsActivity history) {
        // Resetting the toasts makes the wait need a fresh "No more data", not one left from an
        // earlier load.
        ShadowToast.reset();
        ((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> "No more data".equals(ShadowToast.getTextOfLatestToast()));
        // Two seconds on the looper's clock let the tasks that load-more scheduled run before the
        // caller goes on.
        passSeconds(2);
    }

    @Test
    public void historyBannerOpensItsLinkAndBackReportsTheVisit() {
        BillDetailsActivity history = history("1", "Lotto");
        View banner = history.findViewById(R.id.iv_banner);
        waitFor(() -> banner.getVisibility() == View.VISIBLE && !calls("/index/get-ad-detail").isEmpty());
        settle();
        click(banner);
        assertEquals("http://www.lottery.example/lotto", nextStarted().getStringExtra("jumpUrl"));

        passSeconds(2);
        click(history.findViewById(R.id.ui_back));
        waitFor(history::isFinishing);
        assertEquals("2", calls("/index/page-count").get(0).body.get("page_id").getAsString());
        // Two seconds passed on the looper's clock before back, and the report says visit_time 2,
        // so the screen's seconds counter runs on that clock.
        assertEquals("2", calls("/index/page-count").get(0).body.get("visit_time").getAsString());
        // The seconds counter has stopped: nothing is left to run on the closed screen.
        passSeconds(2);
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    /** Taps the calendar's cell of the day daysAgo days before today (today is in its last row). */
    static void tapDay(CustomDateView calendar, int daysAgo) {
        tapDay(calendar, LocalDate.now(), daysAgo);
    }

    static void tapDay(CustomDateView calendar, LocalDate today, int daysAgo) {
        int cell = calendar.getWidth() / 7;
        // getValue gives Monday 1 to Sunday 7, and the modulo puts Sunday in column 0; cells 35 to
        // 41 form the sixth row, and each day back is one cell back. For a Wednesday and 12 days
        // ago: 35 + 3 - 12 = 26, which is row 3, column 5, a Friday.
        int index = 35 + today.getDayOfWeek().getValue() % 7 - daysAgo;
        float x = (index % 7) * cell + cell / 2f;
        // The grid is taken to start 200 + cell pixels down, with rows cell + 30 tall. At a width
        // of 720, cell is 102, so row 3's centre is at 200 + 102 + 396 + 66 = 764.
        float y = 200 + cell + (index / 7) * (cell + 30) + (cell + 30) / 2f;
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("y-M-d"));
    }

    private static CustomDateView openCalendar(BillDetailsActivity history) {
        click(history.findViewById(R.id.iv_rl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CustomDateView calendar = dialog.findViewById(R.id.calendar);
        layout(calendar);
        return calendar;
    }

    @Test
    public void aDateRangeShowsItsDrawsAndCleanShowsAllAgain() {
        BillDetailsActivity history = history("7", "Daily");
        rows(history, 3);
        loadMore(history);

        CustomDateView calendar = openCalendar(history);
        tapDay(calendar, 12);
        tapDay(calendar, 5);
        // Picking a range resets the search to page 1, with the two days as start_time and
        // end_time, leaves one row and closes the dialog.
        RecyclerView list = rows(history, 1);
        JsonObject search = lastSearch();
        assertEquals(1, search.get("page").getAsInt());
        assertEquals(day(12), search.get("start_time").getAsString());
        assertEquals(day(5), search.get("end_time").getAsString());
        assertTrue(texts(list.getChildAt(0)).get(0).contains(LocalDate.now().minusDays(9).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(history.findViewById(R.id.tv_clean));
        rows(history, 3);
        refresh(history);
        assertEquals("", lastSearch().get("start_time").getAsString());
        rows(history, 3);

        calendar = openCalendar(history);
        tapDay(calendar, 30);
        tapDay(calendar, 25);
        waitFor(() -> "No more data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The range that a calendar whose today is the given day hands on for two taps. */
    private static String pickedRange(LocalDate today, int startDaysAgo, int endDaysAgo) {
        SelectCalendar calendar = new SelectCalendar(RuntimeEnvironment.getApplication(), null);
        // The calendar's today is set to noon of the given day in the default zone, so the grid no
        // longer depends on the real date.
        calendar.setCurrentDate(today.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        String[] picked = new String[1];
        calendar.setOnTimeListener((start, end) -> picked[0] = start.getYear() + "-" + start.getMonth() + "-" + start.getDay()
                + " " + end.getYear() + "-" + end.getMonth() + "-" + end.getDay());
        layout(calendar);
        tapDay(calendar, today, startDaysAgo);
        tapDay(calendar, today, endDaysAgo);
        return picked[0];
    }

    /**
     * May 1 2026 is a Friday, so 21 and 11 days back are April 10 and 20. March 2 2026 is a
     * Monday, so its grid holds both February 1 and March 1.
     */
    @Test
    public void daysBeforeTheFirstOfTheMonthAreTheMonthBefore() {
        // Today is the 1st: the 30 days before are all the month before.
        assertEquals("2026-4-10 2026-4-20", pickedRange(LocalDate.of(2026, 5, 1), 21, 11));
        // Two 1sts on the calendar: this month starts at the later one.
        assertEquals("2026-2-10 2026-2-20", pickedRange(LocalDate.of(2026, 3, 2), 20, 10));
    }
}
