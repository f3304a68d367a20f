/*
 * Checks the home screen, its banner and full-screen ads, the visit reports and the web page from
 * the outside. Each test opens a screen, acts on its views or keys, and then checks the views, the
 * next started intent and the backend calls recorded under each path. Timed behaviour is driven by
 * passing seconds and then settling, so every count of calls is read only after the work queued by
 * that time has run.
 */
package com.bravalia.millionlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.ui.AdActivity;
import com.bravalia.millionlottery.ui.WebActivity;
import com.bravalia.millionlottery.ui.activity.BillDetailsActivity;
import com.bravalia.millionlottery.ui.activity.MainActivity;
import com.bravalia.millionlottery.widget.adapter.NumAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3, 4, 5, 6 and 9: the home screen, its ads, its visit report and the web page. */
public class HomeJobsTest extends AppTestBase {
    /**
     * One back-key press shared by the tests; the screens' onKeyDown is given it together with the
     * key code.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    private MainActivity home() {
        return open(MainActivity.class, null);
    }

    /**
     * Waits until the adapter holds at least one item and then lays the list out, because
     * getChildAt gives nothing before the rows are placed.
     */
    private RecyclerView shownList(MainActivity home) {
        RecyclerView list = home.findViewById(R.id.rc_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    @Test
    public void homeListsTheLatestDrawOfEachLotteryAndOpensItsHistory() {
        MainActivity home = home();
        RecyclerView list = shownList(home);

        // Six rows, one per lottery: the backend's spinach answer keeps only the latest draw of
        // each type.
        assertEquals(6, list.getAdapter().getItemCount());
        // The row's texts in order: the lottery name, the formatted opening time, then each
        // number.
        assertEquals(Arrays.asList("Lotto", "Sat, 12 Dec 2026 20:00", "04", "08", "15", "28", "37", "53", "11"),
                texts(list.getChildAt(0)));
        // Jaldi (type "2") numbers are "0nn" in the data and lose their first character.
        List<String> jaldi = texts(list.getChildAt(1));
        assertEquals("Jaldi", jaldi.get(0));
        // Skips the name and time so that only the numbers are checked; a "0nn" number that loses
        // one character leaves two.
        assertTrue(jaldi.subList(2, jaldi.size()).stream().allMatch(n -> n.length() == 2));

        // Counts the spinach calls before refreshing, so the wait needs a new request rather than
        // the one made at start.
        int loads = calls("/index/spinach").size();
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> calls("/index/spinach").size() > loads);

        list.getChildAt(2).findViewById(R.id.ll_item).performClick();
        Intent details = nextStarted();
        assertEquals(BillDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row's draw reaches the details screen whole, as the serializable "list"
        // extra.
        ListBean draw = (ListBean) details.getSerializableExtra("list");
        assertEquals("Powerball", draw.getName());
        assertEquals("3", draw.getType());
    }

    @Test
    public void homeBannerOpensItsLink() {
        MainActivity home = home();
        View banner = home.findViewById(R.id.iv_banner);
        // Waits for the detail call too, since the link the click opens comes from get-ad-detail.
        waitFor(() -> banner.getVisibility() == View.VISIBLE && !calls("/index/get-ad-detail").isEmpty());
        settle();

        banner.performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.lottery.example/home", web.getStringExtra("jumpUrl"));
        // The banner's request is picked out as the get-ad call carrying show_page, and it must
        // ask for page "1"; get() fails the test if no call carried it.
        assertEquals("1", calls("/index/get-ad").stream()
                .filter(c -> c.body.has("show_page")).findFirst().get().body.get("show_page").getAsString());
    }

    /**
     * Full-screen requests are the get-ad calls of type "1" without show_page; any call carrying
     * show_page, such as the banner's, is left out.
     */
    private long fullScreenAdCalls() {
        return calls("/index/get-ad").stream()
                .filter(c -> c.body.get("type").getAsString().equals("1") && !c.body.has("show_page")).count();
    }

    @Test
    public void fullScreenAdComesEveryIntervalAndBackFromItRestartsTheTimer() {
        MainActivity home = home();
        waitFor(() -> !calls("/index/get-config").isEmpty());
        settle();

        passSeconds(30);
        waitFor(() -> fullScreenAdCalls() == 1);
        // A one-slot array lets the lambda keep each intent it takes; the wait drops started
        // intents until one targets AdActivity.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null && started[0].getComponent().getClassName().equals(AdActivity.class.getName()));

        // 50 s have now passed; the ad screen is opened from the very intent home started, and a
        // second full-screen request is then expected.
        passSeconds(20);
        AdActivity ad = open(AdActivity.class, started[0]);
        waitFor(() -> fullScreenAdCalls() == 2 && !calls("/index/get-ad-detail").isEmpty());
        settle();
        // Back finishes the ad screen; this is the step that, by the test's name, restarts home's
        // timer.
        ad.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(ad.isFinishing());
        settle();

        // Without the restart the next ad would come at 60 s; restarted at 50 s it comes at 80 s.
        passSeconds(15);
        settle();
        // At 65 s in all the count must still be 2.
        assertEquals(2, fullScreenAdCalls());
        passSeconds(15);
        waitFor(() -> fullScreenAdCalls() == 3);
    }

    /**
     * Opens the ad screen without an intent and returns it once its ad detail has been fetched and
     * the queued work has run.
     */
    private AdActivity fullScreenAd() {
        AdActivity ad = open(AdActivity.class, null);
        waitFor(() -> !calls("/index/get-ad-detail").isEmpty());
        settle();
        return ad;
    }

    @Test
    public void fullScreenAdCountsItsShowTimeThenSkipCloses() {
        AdActivity ad = fullScreenAd();
        TextView label = ad.findViewById(R.id.tv_text);
        assertTrue(label.getText().toString().matches("[1-3]s"));

        // After three seconds the count has ended and the same label becomes the skip control.
        passSeconds(3);
        assertEquals("skip ad", label.getText().toString());
        label.performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void fullScreenAdImageOpensItsLink() {
        AdActivity ad = fullScreenAd();
        // Tapping the image starts the web page with the ad's link and finishes the ad screen.
        ad.findViewById(R.id.iv_pic).performClick();

        Intent web = nextStarted();
        assertEquals("http://www.lottery.example/offer", web.getStringExtra("jumpUrl"));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void backReportsTheSecondsOnShowThenTheLeaveAndCloses() {
        MainActivity home = home();
        waitFor(() -> !calls("/index/modify-active").isEmpty() && !calls("/index/get-config").isEmpty());
        settle();
        passSeconds(3);

        home.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        waitFor(() -> !calls("/index/leave-count").isEmpty());
        // The page report carries page_id "1" and, as visit_time, the 3 s that passed while the
        // screen was shown.
        assertEquals("1", calls("/index/page-count").get(0).body.get("page_id").getAsString());
        assertEquals("3", calls("/index/page-count").get(0).body.get("visit_time").getAsString());
        assertEquals("1", calls("/index/leave-count").get(0).body.get("page_id").getAsString());
        assertTrue(home.isFinishing());
        // The closed screen asks for no more full-screen ads.
        passSeconds(30);
        settle();
        // Zero even after a full interval, so finishing the screen also stops its ad timer.
        assertEquals(0, fullScreenAdCalls());
    }

    @Test
    public void aRecycledNumberGetsTheTextColourOfItsType() {
        NumAdapter numbers = new NumAdapter(Arrays.asList(new LoginBean().setNumber("09").setType("2"),
                new LoginBean().setNumber("04").setType("1")), RuntimeEnvironment.getApplication());
        // Both numbers are bound into one holder, as a recycled row would be.
        NumAdapter.BillListViewHolder holder = numbers.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        numbers.onBindViewHolder(holder, 0);
        assertEquals(Color.WHITE, ((TextView) holder.itemView).getCurrentTextColor());
        // Type "2" gave white; binding type "1" into the same holder gives black, so the colour is
        // set on each bind and not left from the previous number.
        numbers.onBindViewHolder(holder, 1);
        assertEquals(Color.BLACK, ((TextView) holder.itemView).getCurrentTextColor());
    }

    private WebActivity web(String url, String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("jumpUrl", url).putExtra("flag", flag);
        return open(WebActivity.class, intent);
    }

    @Test
    public void webPageShowsItsLinkAndFromTheSplashGoesOnToHomeWithoutALinkItIsEmpty() {
        // "operate" is the flag the splash screen passes with its link.
        WebActivity web = web("http://www.lottery.example/welcome", "operate");
        assertEquals("http://www.lottery.example/welcome",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        // With that flag back is consumed, opens the home screen and finishes the page.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(web.isFinishing());

        WebActivity plain = web(null, null);
        // Without a link nothing is loaded, and back then starts no other screen.
        assertNull(shadowOf((WebView) plain.findViewById(R.id.web_view)).getLastLoadedUrl());
        plain.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertNull(nextStarted());
    }
}
