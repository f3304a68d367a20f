/*
 * Checks the date picker dialog, the calendar popup and the fragment base class on screens opened
 * through the shared base. The fragment test adds a small subclass and reads its lifecycle back
 * through its view, the fields the base fills and the log tags it writes.
 */
package com.bravalia.millionlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.bravalia.millionlottery.mvp.model.WebModel;
import com.bravalia.millionlottery.mvp.presenter.WebPresenter;
import com.bravalia.millionlottery.ui.WebActivity;
import com.bravalia.millionlottery.ui.activity.DateActivity;
import com.bravalia.millionlottery.ui.fragment.MainBaseFragment;
import com.bravalia.millionlottery.view.pop.MyPopupWindow;
import com.bravalia.millionlottery.view.views.CustomDateView;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 10, 11 and 14: the date picker, the popup and the fragment base. */
public class ViewsJobsTest extends AppTestBase {

    @Test
    public void datePickerMarksARangeOfTheLast31DaysAndClosesASecondLater() {
        DateActivity activity = open(DateActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CustomDateView date = dialog.findViewById(R.id.date);
        layout(date);

        // Tapping 30 days back and then today marks every day between, both ends included, hence
        // 31.
        HistoryJobsTest.tapDay(date, 30);
        HistoryJobsTest.tapDay(date, 0);
        List<Integer> days = date.getDurationNumbers();
        assertEquals(31, days.size());
        assertEquals(LocalDate.now().minusDays(30).getDayOfMonth(), (int) days.get(0));
        assertEquals(LocalDate.now().getDayOfMonth(), (int) days.get(30));
        assertTrue(dialog.isShowing());
        // The dialog stays up after the second tap and closes once a second has passed.
        passSeconds(1);
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void popupShowsTheCalendarUnderItsAnchorAndASecondCallHidesIt() {
        WebActivity activity = open(WebActivity.class, null);
        View anchor = activity.findViewById(R.id.web_view);
        MyPopupWindow popup = new MyPopupWindow(activity);

        popup.showPopupWindow(anchor);
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.calendar));
        // A second call on a showing popup hides it.
        popup.showPopupWindow(anchor);
        assertFalse(popup.isShowing());
    }

    /**
     * Borrows the web screen's layout and records that initView ran.
     */
    public static class SampleFragment extends MainBaseFragment<WebPresenter, WebModel> {
        boolean initialised;

        @Override
        public int getLayoutId() {
            return R.layout.activity_web;
        }

        @Override
        public void initView() {
            initialised = true;
        }
    }

    @Test
    public void fragmentGetsItsLayoutPresenterAndModelAndLogsResumeAndDestroy() {
        WebActivity activity = open(WebActivity.class, null);
        SampleFragment fragment = new SampleFragment();
        // commitNow brings the fragment to resumed before the checks below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.initialised);
        assertNotNull(fragment.getView().findViewById(R.id.web_view));
        assertNotNull(fragment.mPresenter);
        assertNotNull(fragment.mModel);
        String name = SampleFragment.class.getName();
        // The class name is logged under "onresume"; removing the fragment logs it under
        // "ondestory".
        assertEquals(name, ShadowLog.getLogsForTag("onresume").get(0).msg);

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(name, ShadowLog.getLogsForTag("ondestory").get(0).msg);
    }
}
