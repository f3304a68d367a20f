package com.bravalia.millionlottery;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.LotteryBackend;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the backend replacement with the project's data file and points the app at it as its HTTP
 * and HTTPS proxy, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected LotteryBackend backend;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens an activity as Android does; it is destroyed after the test. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected Path dataFile() throws IOException {
        return Paths.get(System.getProperty("backend.data", "stubs/backend/lottery.json"));
    }

    @Before
    public void startBackend() throws IOException {
        backend = new LotteryBackend(dataFile(), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(backend.port()));
    }

    @After
    public void stopBackend() {
        // Runs what is due, among it ButterKnife's re-enabling of clicks, which is static, and
        // ends the test's screens, which the default EventBus would otherwise still hold.
        shadowOf(getMainLooper()).idle();
        opened.forEach(ActivityController::destroy);
        backend.stop();
    }

    /** Runs the main looper until the condition holds, for the app's calls to come back. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for half a second, for answers that show nowhere to arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Clicks a view and runs the main looper, as ButterKnife's clicks need before the next. */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Measures and lays out a view at a phone's width, so that lists make their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    /** A copy of the project's data file, changed by edit, in a temporary folder. */
    protected static Path editedData(java.util.function.Consumer<com.google.gson.JsonObject> edit) throws IOException {
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                new String(java.nio.file.Files.readAllBytes(Paths.get("stubs/backend/lottery.json")), "UTF-8")).getAsJsonObject();
        edit.accept(data);
        Path file = java.nio.file.Files.createTempFile("lottery", ".json");
        java.nio.file.Files.write(file, data.toString().getBytes("UTF-8"));
        file.toFile().deleteOnExit();
        return file;
    }

    /** Lets the given seconds pass on the main looper's clock. */
    public static void passSeconds(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    protected List<LotteryBackend.Call> calls(String path) {
        return backend.calls().stream().filter(c -> c.path.equals(path)).collect(Collectors.toList());
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.findViewById(android.R.id.content));
    }
}
