package com.bravalia.millionlottery;

import android.app.Activity;
import android.content.Intent;

import backend.LotteryBackend;

import com.bravalia.millionlottery.ui.OpenActivity;

import java.util.List;

import org.junit.Test;

/**
 * The start command's host (not a test; surefire runs it only when named): starts the backend
 * replacement, then MyApplication and the manifest's launcher activity under Robolectric, and
 * each activity that the app itself starts, printing each screen's name and texts once a second,
 * and each call that the backend gets. -Dbackend.data=FILE runs it on another data file.
 *
 *     mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
public class AppHost extends AppTestBase {
    private int callsShown;

    @Test
    public void start() {
        System.out.println("backend replacement on 127.0.0.1:" + backend.port() + " (the app's HTTP and HTTPS proxy)");
        Activity screen = open(OpenActivity.class, null);
        String shown = "";
        for (int quietSeconds = 0, second = 0; quietSeconds < 4 && second < 60; second++) {
            long until = System.currentTimeMillis() + 1500;
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = nextStarted()) != null || System.currentTimeMillis() > until);
            Intent next = started[0];
            printCalls();
            String now = screen.getClass().getSimpleName() + ": " + texts(screen);
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
                quietSeconds = 0;
            } else {
                quietSeconds++;
            }
            if (next != null) {
                System.out.println("-> starts " + next.getComponent().getShortClassName());
                screen = open(classOf(next), next);
                quietSeconds = 0;
            } else {
                passSeconds(1);
            }
        }
    }

    private void printCalls() {
        List<LotteryBackend.Call> calls = backend.calls();
        for (; callsShown < calls.size(); callsShown++) {
            LotteryBackend.Call call = calls.get(callsShown);
            System.out.println("   backend got " + call.path + " " + call.body + " TOKENKEY=" + call.token + (call.tls ? " over TLS" : ""));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
