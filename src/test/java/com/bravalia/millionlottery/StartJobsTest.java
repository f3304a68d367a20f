/*
 * Checks launch: the sign-in call, the splash ad request that follows it, and the splash screen's
 * countdown, skip and link. The test that changes the backend's data stops it, sets the flag that
 * dataFile reads, and starts it again. Backend failures are checked as the toast of their message.
 */
package com.bravalia.millionlottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.LotteryBackend;

import com.bravalia.millionlottery.ui.OpenActivity;
import com.bravalia.millionlottery.ui.StartActivity;
import com.bravalia.millionlottery.ui.WebActivity;
import com.bravalia.millionlottery.ui.activity.MainActivity;
import com.bravalia.millionlottery.view.utils.ConstantUtils;
import com.bravalia.millionlottery.widget.utils.StringUtils;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: sign-in at launch and the splash ad. */
public class StartJobsTest extends AppTestBase {
    /**
     * Read by dataFile when the backend starts; false keeps the base data.
     */
    private boolean withoutSplashAd;

    @Override
    protected Path dataFile() throws IOException {
        // Drops the first entry of "ads", so that sign-in finds no splash ad.
        return withoutSplashAd
                ? editedData(data -> data.getAsJsonArray("ads").remove(0))
                : super.dataFile();
    }

    /**
     * Opens the launch screen and returns the first intent it starts.
     */
    private Intent launch() {
        open(OpenActivity.class, null);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    @Test
    public void signInKeepsTheTokenAndOpensTheSplashAd() throws Exception {
        Intent splash = launch();

        // The expected uuid is built here the same way: the MD5 of the device's unique id.
        String uuid = StringUtils.toMD5(StringUtils.getUniqueId(RuntimeEnvironment.getApplication()));
        assertEquals(uuid, calls("/index/login").get(0).body.get("uuid").getAsString());
        LotteryBackend.Call ad = calls("/index/get-ad").get(0);
        assertEquals("0", ad.body.get("type").getAsString());
        assertNotNull(ConstantUtils.USER_TOKEN);
        // The ad request carries the stored token in its TOKENKEY header, so sign-in has kept the
        // token before the ad is asked for.
        assertEquals(ConstantUtils.USER_TOKEN, ad.token);
        // Both calls came through the backend's CONNECT tunnel, so both went over HTTPS.
        assertTrue(calls("/index/login").get(0).tls && ad.tls);
        assertEquals(StartActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("101", splash.getStringExtra("id"));
        assertEquals("http://img.host.example/ad/splash.png", splash.getStringExtra("url"));
    }

    @Test
    public void withoutASplashAdSignInOpensTheHomeScreen() throws Exception {
        // The flag must be set after the old backend stops and before the new one reads its data.
        stopBackend();
        withoutSplashAd = true;
        startBackend();

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    private StartActivity splash(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("id", id).putExtra("url", "http://img.host.example/ad/splash.png");
        return open(StartActivity.class, intent);
    }

    @Test
    public void splashCountsDownToSkipAndItsImageOpensTheDecodedLink() {
        StartActivity splash = splash("101");
        TextView label = splash.findViewById(R.id.tv_text);
        waitFor(() -> !calls("/index/get-ad-detail").isEmpty());
        settle();
        // The label counts down from at most 5 s and stays disabled while counting.
        assertTrue(label.getText().toString().matches("[1-5]s"));
        assertTrue(!label.isEnabled());

        passSeconds(5);
        assertEquals("skip ad", label.getText().toString());
        splash.findViewById(R.id.iv_pic).performClick();

        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The opened link is the one get-ad-detail sent encoded, after the app has decoded it.
        assertEquals("http://www.lottery.example/welcome", web.getStringExtra("jumpUrl"));
        assertEquals("operate", web.getStringExtra("flag"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipAdOpensTheHomeScreen() {
        StartActivity splash = splash("101");
        passSeconds(5);
        splash.findViewById(R.id.tv_text).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aBackendFailureReachesTheUserAsAToastOfItsMessage() {
        // Id "999" is not among the ads, so the backend answers code 400 with msg "No such ad",
        // which must show as a toast.
        splash("999");
        waitFor(() -> "No such ad".equals(ShadowToast.getTextOfLatestToast()));
    }
}
