/*
 * Runs plain Robolectric tests, without the shared base, on the load-more binding and the utility
 * classes. Each test calls them directly with fixed input and checks the exact text, bytes or view
 * state they give.
 */
package com.bravalia.millionlottery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bravalia.millionlottery.databinding.QuickViewLoadMoreBinding;
import com.bravalia.millionlottery.view.utils.AppUtils;
import com.bravalia.millionlottery.view.utils.ArrayUtils;
import com.bravalia.millionlottery.view.utils.CountDownTimerUtils;
import com.bravalia.millionlottery.view.utils.DateUtil;
import com.bravalia.millionlottery.widget.utils.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 12 and 13: the load-more binding and the utilities. */
@RunWith(RobolectricTestRunner.class)
public class UtilsJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The binding's six views, in the same order as the id list of the test below.
     */
    private static List<View> views(QuickViewLoadMoreBinding binding) {
        return Arrays.asList(binding.loadMoreLoadingView, binding.loadingProgress, binding.loadingText,
                binding.loadMoreLoadFailView, binding.tvPrompt, binding.loadMoreLoadEndView);
    }

    @Test
    public void loadMoreBindingInflatesAndBindsTheSixViewsOfItsLayout() {
        List<Integer> ids = Arrays.asList(R.id.load_more_loading_view, R.id.loading_progress, R.id.loading_text,
                R.id.load_more_load_fail_view, R.id.tv_prompt, R.id.load_more_load_end_view);
        List<View> inflated = views(QuickViewLoadMoreBinding.inflate(LayoutInflater.from(context)));
        for (int i = 0; i < ids.size(); i++) {
            assertEquals((int) ids.get(i), inflated.get(i).getId());
        }

        // bind works on an existing tree; assertSame shows its fields are the very views of that
        // tree.
        View root = LayoutInflater.from(context).inflate(R.layout.quick_view_load_more, null);
        List<View> bound = views(QuickViewLoadMoreBinding.bind(root));
        for (int i = 0; i < ids.size(); i++) {
            assertSame(root.findViewById(ids.get(i)), bound.get(i));
        }
    }

    @Test
    public void dateUtilFormatsSecondsAndParsesDates() {
        TimeZone zone = TimeZone.getDefault();
        // UTC fixes each expected text; the finally block restores the old zone even when an
        // assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 90060 s is 86400 + 3600 + 60: one day, one hour and one minute after the epoch,
            // hence day 02 at 01:01.
            assertEquals("01-02 01:01", DateUtil.MonthDay("90060"));
            assertEquals("1970-01-02", DateUtil.timeslashData("90060"));
            assertEquals("1970-01-02", DateUtil.MonthYearDay("90060"));
            assertEquals("1970-01-02 01:01:00", DateUtil.Hourmin("90060"));
            assertEquals("01:01:00", DateUtil.Hourminx("90060"));
            assertEquals("01:01", DateUtil.Hour("90060"));
            // This one takes milliseconds, so the same moment is 90060000.
            assertEquals("1970-01-02", DateUtil.getDateToString(90060000L, "yyyy-MM-dd"));
            // getStringToDate gives milliseconds as a number, date2TimeStamp seconds as text, and
            // text that does not parse gives an empty string.
            assertEquals(86400000L, DateUtil.getStringToDate("1970-01-02", "yyyy-MM-dd"));
            assertEquals("86400", DateUtil.date2TimeStamp("1970-01-02", "yyyy-MM-dd"));
            assertEquals("", DateUtil.date2TimeStamp("soon", "yyyy-MM-dd"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void getTimesPadsMinutesAndHours() {
        // Under an hour the form is minutes:seconds, both padded to two digits; 75 s is 1 min 15
        // s, so "01:15".
        assertEquals("00:05", DateUtil.getTimes(5));
        assertEquals("00:42", DateUtil.getTimes(42));
        assertEquals("01:15", DateUtil.getTimes(75));
        assertEquals("12:05", DateUtil.getTimes(725));
        // From an hour up an hour field is added; 3725 s is 1 h, 2 min, 5 s.
        assertEquals("01:02:05", DateUtil.getTimes(3725));
        assertEquals("10:20:30", DateUtil.getTimes(37230));
        // 442800 s is exactly 123 h; hours are not wrapped at a day or cut to two digits.
        assertEquals("123:00:00", DateUtil.getTimes(442800));
    }

    @Test
    public void arrayUtilsConcatAndPadding() {
        assertNull(ArrayUtils.concat(null, new byte[]{1}));
        assertArrayEquals(new byte[]{1, 2, 3}, ArrayUtils.concat(new byte[]{1}, new byte[]{2, 3}));

        // Only the trailing zeros go; the zero inside is kept.
        assertArrayEquals(new byte[]{1, 0, 2}, ArrayUtils.noPadding(new byte[]{1, 0, 2, 0, 0}, 0));
        assertNull(ArrayUtils.noPadding(new byte[]{0, 0}, 0));
        assertNull(ArrayUtils.noPadding(null, 0));
        assertArrayEquals(new byte[]{1, 2}, ArrayUtils.noPadding(new byte[]{1, 2, 3}, 2));
        byte[] shorter = {1};
        assertSame(shorter, ArrayUtils.noPadding(shorter, 2));

        // paddingBytes fills with zeros up to the length, treats null as empty, and gives back an
        // array already at that length itself.
        assertArrayEquals(new byte[4], ArrayUtils.paddingBytes(null, 4));
        assertArrayEquals(new byte[]{1, 2, 3, 0}, ArrayUtils.paddingBytes(new byte[]{1, 2, 3}, 4));
        byte[] whole = {1, 2};
        assertSame(whole, ArrayUtils.paddingBytes(whole, 2));
    }

    @Test
    public void appUtilsGiveTheAppsVersion() {
        assertEquals("2.0.0", AppUtils.getAppVersionName(context));
    }

    @Test
    public void countDownLabelIsLockedWhileCountingAndFreedAtTheEnd() {
        TextView label = new TextView(context);
        new CountDownTimerUtils(label, 60_000, 1000).start();
        AppTestBase.passSeconds(1);
        // The first tick may leave 58 or 59 seconds, so both are accepted; the label cannot be
        // clicked while counting.
        assertTrue(label.getText().toString().matches("重新发送5[89]s"));
        assertFalse(label.isClickable());

        AppTestBase.passSeconds(60);
        // After the full minute the label shows its end text and is clickable again.
        assertEquals("重新获取验证码", label.getText().toString());
        assertTrue(label.isClickable());
    }

    @Test
    public void stringUtilsHashTheIdAndFormatTheOpeningTime() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.toMD5("abc"));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", StringUtils.getUniqueId(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        // An empty ANDROID_ID makes the id fall back to Build.FINGERPRINT.
        assertEquals(Build.FINGERPRINT, StringUtils.getUniqueId(context));
        assertEquals("Sat, 12 Dec 2026 20:00", StringUtils.formatDate("2026-12-12 20:00:00"));
        // Text that is not a date comes back unchanged.
        assertEquals("soon", StringUtils.formatDate("soon"));
    }
}
