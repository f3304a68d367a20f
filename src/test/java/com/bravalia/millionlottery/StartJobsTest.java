package com.bravalia.millionlottery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bravalia.millionlottery.ui.OpenActivity;
import com.bravalia.millionlottery.ui.StartActivity;
import com.bravalia.millionlottery.widget.utils.StringUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartJobsTest extends AppTestBase {

    @Test
    public void signInKeepsTheTokenAndOpensTheSplashAd() throws Exception {
        Robolectric.buildActivity(OpenActivity.class).setup();
        waitFor(() -> !calls("/index/get-ad").isEmpty());
        String uuid = StringUtils.toMD5(StringUtils.getUniqueId(RuntimeEnvironment.getApplication()));
        assertEquals(uuid, calls("/index/login").get(0).body.get("uuid").getAsString());
        waitFor(() -> shadowStarted() != null);
    }

    private Intent started;

    private Intent shadowStarted() {
        if (started == null) started = nextStarted();
        return started;
    }
}
