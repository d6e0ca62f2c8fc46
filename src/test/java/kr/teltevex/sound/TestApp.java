/*
 * Helpers shared by the tests. reset puts back static state, and start builds SmartSound through a
 * full setup. idle, press and waitFor move the paused main looper, so posted and delayed work runs
 * only when a test says.
 */
package kr.teltevex.sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.daum.adam.publisher.impl.command.CommandSettings;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the tests need it and moves its clock.
 */
public final class TestApp {

    private TestApp() {
    }

    /** Puts back the static state that one test may leave to the next. */
    public static void reset() {
        SmartSound.isCalibrating = false;
        DialogSound.amplitudeText = DialogSound.dbText = null;
        // 60000 ms is the refresh period that the other tests assume and step through with
        // idle(60000).
        CommandSettings.refreshPeriod = 60000L;
        MicrophoneShadow.failStart = false;
        MicrophoneShadow.failStop = false;
        // With no arguments, nothing is queued for the microphone.
        MicrophoneShadow.feed();
    }

    public static ActivityController<SmartSound> start() {
        return Robolectric.buildActivity(SmartSound.class).setup();
    }

    /** Moves the main thread's clock, running what falls due. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Presses a dialog's button; the dialog hands the click on through the main thread. */
    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(0);
    }

    /** Runs what other threads post to the main thread until done, for 5 s at the most. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Real time bounds the wait because the work runs on real threads; each 20 ms poll also
        // moves the fake clock by 1 ms, so a full wait moves it by up to about 250 ms.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(1);
        }
        return true;
    }
}
