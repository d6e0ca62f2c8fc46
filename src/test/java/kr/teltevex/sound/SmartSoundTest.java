/*
 * Drives SmartSound, its settings screen, the calibration activity and the menu dialogs through
 * Robolectric, with MicrophoneShadow feeding amplitudes and SoundView's fields read back as the
 * results. Readings, clicks and delayed resets run on the paused main looper, so TestApp.idle
 * decides how far each test has gone. A level is 20·log10(amplitude) plus the calibration offset:
 * 1000 reads 60 dB, 325 reads 50.24 dB and 10000 reads 80 dB. Static fields such as isSoundChart
 * and calibrationOffset are cleared by hand before a new start to show that they come back from
 * the default preferences.
 */
package kr.teltevex.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;

import kr.teltevex.edisonsound.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sound meter's jobs, through the app as it is joined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MicrophoneShadow.class)
public class SmartSoundTest {

    /**
     * The default preferences hold the settings upsidedown, issoundchart and calibrationoffset,
     * and the rating counters smartcomment and smartcount.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestApp.reset();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static SoundView meter(SmartSound sound) {
        return (SoundView) sound.findViewById(R.id.soundview);
    }

    /** Draws the meter once, which lays it out. */
    private static Bitmap draw(SoundView view) {
        // ARGB_8888 keeps full colour, so getPixel can be compared with an exact 0xAARRGGBB value.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(View view, float x, float y) {
        // Only ACTION_DOWN is sent: it is enough to press a button, and without an ACTION_UP it
        // keeps a long press going on the wheel.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** The shown dialog with this title. */
    private static AlertDialog dialog(int title) {
        String text = RuntimeEnvironment.getApplication().getString(title);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing skips dismissed dialogs, so a closed dialog with a matching title is not
            // returned; null means none is up.
            if (dialog.isShowing() && text.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void readingsMoveTheMeterWhileItShowsAndStopWhenItLeaves() {
        MicrophoneShadow.feed(1000, 100);
        ActivityController<SmartSound> controller = TestApp.start();
        SoundView view = meter(controller.get());
        TestApp.idle(200);
        // 1000 reads 20·log10(1000) = 60 dB, and as the first level it is also the peak.
        assertEquals(60f, view.needleLevel, 0.01f);
        assertEquals("60", view.peakText);
        TestApp.idle(200);
        // smoothed (100 + 1000 + 100 + 100) / 4 = 325: 50.2 dB, not a new peak, so the minimum
        assertEquals(50.24f, view.needleLevel, 0.01f);
        assertEquals("50", view.minText);
        // The average is taken over energy, not dB: 10·log10((10^6 + 10^5.024) / 2) ≈ 57.4, shown
        // as 57.
        assertEquals("57", view.averageText);
        TestApp.idle(200);
        assertEquals(2, view.sampleCount);

        // Once stopped, the screen takes no readings: the fed 1000 stays unread and the count
        // stays at 2.
        controller.pause().stop();
        MicrophoneShadow.feed(1000);
        TestApp.idle(400);
        assertFalse(MicrophoneShadow.usedUp());
        assertEquals(2, view.sampleCount);
    }

    @Test
    public void theMetersButtonSwitchesListAndChartAndTheChoiceSurvivesANewStart() {
        SoundView view = meter(TestApp.start().get());
        draw(view);
        shadowOf(view).clearWasInvalidated();
        // The chart/list button sits 100 px right of centre and 85 px below centerY; viewWidth and
        // centerY are only set by the draw above.
        touch(view, view.viewWidth / 2 + 100, view.centerY + 85);
        assertTrue(SmartSound.isSoundChart);
        assertTrue(shadowOf(view).wasInvalidated());

        // Cleared by hand so that the next assert proves the value comes back from the saved
        // preference.
        SmartSound.isSoundChart = false;
        TestApp.start();
        assertTrue(SmartSound.isSoundChart);
    }

    @Test
    public void aLongPressOnTheWheelResetsTheMarksOneAndAHalfSecondsLater() {
        MicrophoneShadow.feed(1000, 100);
        SoundView view = meter(TestApp.start().get());
        TestApp.idle(400);
        draw(view);
        // A short press first, down and up 100 ms apart, resets nothing even 2.1 s later.
        touch(view, view.viewWidth / 2, view.centerY);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, view.viewWidth / 2, view.centerY, 0));
        TestApp.idle(2100);
        assertEquals(2, view.sampleCount);
        touch(view, view.viewWidth / 2, view.centerY);
        // Held down: after 1500 ms the marks are untouched, and by 2100 ms they have restarted
        // from the current needle level with the chart's write index back at 0.
        TestApp.idle(1500);
        assertEquals(2, view.sampleCount);
        TestApp.idle(600);
        assertEquals(1, view.sampleCount);
        assertEquals(view.needleLevel, view.peakLevel, 0f);
        assertEquals(view.needleLevel, view.minLevel, 0f);
        assertEquals(view.needleLevel, view.averageLevel, 0f);
        assertEquals(0, view.graph.writeIndex);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void upsideDownTurnsTheDrawingAndTheButtonsTouchArea() {
        // Checking the box writes the upsidedown preference, which the next start reads.
        PrefActivity settings = Robolectric.buildActivity(PrefActivity.class).setup().get();
        ((CheckBoxPreference) settings.findPreference("upsidedown")).setChecked(true);
        SoundView view = meter(TestApp.start().get());
        Bitmap bitmap = draw(view);
        // the chart button, 4 px inside its left edge, turned about (width / 2, (height + 50) / 2)
        float upright = view.centerY + 100 - 22 * 1.3f + 11;
        // The turn maps an upright point (x, y) to (viewWidth - x, viewHeight + 50 - y), so this
        // pixel is the turned image of a point 76 px right of centre.
        assertEquals(0xff1565c0, bitmap.getPixel(view.viewWidth / 2 - 76, (int) (view.viewHeight + 50 - upright)));

        // The touch area turns with the drawing: the upright spot no longer hits the button, while
        // its turned image does.
        touch(view, view.viewWidth / 2 + 100, view.centerY + 85);
        assertFalse(SmartSound.isSoundChart);
        touch(view, view.viewWidth / 2 - 100, view.viewHeight + 50 - view.centerY - 85);
        assertTrue(SmartSound.isSoundChart);
    }

    @Test
    public void calibrationShowsTheLiveReadingAndItsOffsetMovesLaterReadings() {
        MicrophoneShadow.feed(1000, 1000, 1000);
        ActivityController<SmartSound> controller = TestApp.start();
        SmartSound sound = controller.get();
        shadowOf(sound).clickMenuItem(R.id.menu_calibration);
        // Built from the intent that the menu item started, as the system would do it.
        ActivityController<DialogSound> calibration =
                Robolectric.buildActivity(DialogSound.class, shadowOf(sound).getNextStartedActivity()).setup();
        TestApp.idle(200);
        // The amplitude is shown with a grouping separator; the dB line shows the level first and
        // the offset after it.
        assertEquals("1,000", DialogSound.amplitudeText.getText().toString());
        assertEquals("Level = (60 +0) dB", DialogSound.dbText.getText().toString());

        EditText field = (EditText) calibration.get().findViewById(R.id.offset);
        // Text that is not a number leaves the dialog open; -3 is accepted and finishes it.
        field.setText("five");
        calibration.get().findViewById(R.id.ok).performClick();
        assertFalse(calibration.get().isFinishing());
        field.setText("-3");
        calibration.get().findViewById(R.id.ok).performClick();
        assertTrue(calibration.get().isFinishing());
        TestApp.idle(200);
        assertEquals("Level = (60 -3) dB", DialogSound.dbText.getText().toString());
        calibration.pause().stop().destroy();
        TestApp.idle(200);
        // 60 dB with the saved offset of -3 gives 57.
        assertEquals(57f, meter(sound).needleLevel, 0.01f);

        calibration = Robolectric.buildActivity(DialogSound.class).setup();
        ((EditText) calibration.get().findViewById(R.id.offset)).setText("9");
        // Close discards the typed 9: after the static field is cleared, a new start reads back
        // the saved -3.
        calibration.get().findViewById(R.id.close).performClick();
        assertTrue(calibration.get().isFinishing());
        SmartSound.calibrationOffset = 0;
        TestApp.start();
        assertEquals(-3, SmartSound.calibrationOffset);
    }

    @Test
    public void initializeClearsTheSettingsButTheRatingCountersOnlyWhenConfirmed() {
        prefs.edit().putBoolean("upsidedown", true).putBoolean("issoundchart", true)
                .putInt("calibrationoffset", 5).putBoolean("smartcomment", false).putInt("smartcount", 7).commit();
        PrefActivity settings = Robolectric.buildActivity(PrefActivity.class).setup().get();
        Preference initialize = settings.findPreference("initialize");
        initialize.getOnPreferenceClickListener().onPreferenceClick(initialize);
        // Declining keeps every setting and leaves the settings screen open.
        TestApp.press(dialog(R.string.initialize), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(prefs.getBoolean("upsidedown", false));
        assertFalse(settings.isFinishing());

        initialize.getOnPreferenceClickListener().onPreferenceClick(initialize);
        TestApp.press(dialog(R.string.initialize), AlertDialog.BUTTON_POSITIVE);
        // Confirming removes every key except the two rating counters, whose values stay as they
        // were.
        assertEquals(new HashSet<String>(Arrays.asList("smartcomment", "smartcount")), prefs.getAll().keySet());
        assertFalse(prefs.getBoolean("smartcomment", true));
        assertEquals(7, prefs.getInt("smartcount", 0));
        assertEquals("Settings initialized.", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());

        TestApp.start();
        // With the keys gone, the next start falls back to upright, list view and no offset.
        assertFalse(SmartSound.isUpsideDown || SmartSound.isSoundChart);
        assertEquals(0, SmartSound.calibrationOffset);
    }

    @Test
    public void theInfoDialogShowsFourSectionsClosesOnOkAndOpensTheHomepage() {
        SmartSound sound = TestApp.start().get();
        shadowOf(sound).clickMenuItem(R.id.menu_info);
        AlertDialog info = dialog(R.string.app_sound);
        LinearLayout sections = (LinearLayout) ((ScrollView) shadowOf(info).getView()).getChildAt(0);
        // Eight children hold four sections, with the first heading at 0 and the last at 6.
        assertEquals(8, sections.getChildCount());
        assertEquals("How to use", ((TextView) sections.getChildAt(0)).getText().toString());
        assertEquals("More apps", ((TextView) sections.getChildAt(6)).getText().toString());
        // The negative button opens the homepage with ACTION_VIEW; the positive one only closes.
        TestApp.press(info, AlertDialog.BUTTON_NEGATIVE);
        Intent intent = shadowOf(sound).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.example.com/sound", intent.getDataString());

        shadowOf(sound).clickMenuItem(R.id.menu_info);
        info = dialog(R.string.app_sound);
        TestApp.press(info, AlertDialog.BUTTON_POSITIVE);
        assertFalse(info.isShowing());
    }

    @Test
    public void theAboutDialogOpensTheMarketAndWritesAnEmail() {
        SmartSound sound = TestApp.start().get();
        // The network country code set here ends the mail subject, after the model name.
        shadowOf((TelephonyManager) sound.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("kr");
        shadowOf(sound).clickMenuItem(R.id.menu_about);
        // Neutral opens a market search for the publisher, negative writes a mail, and positive
        // only closes.
        TestApp.press(dialog(R.string.app_sound_ver), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("market://search?q=pub:Teltevex", shadowOf(sound).getNextStartedActivity().getDataString());

        shadowOf(sound).clickMenuItem(R.id.menu_about);
        TestApp.press(dialog(R.string.app_sound_ver), AlertDialog.BUTTON_NEGATIVE);
        Intent mail = shadowOf(sound).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"sound@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("[Sound Meter 1.0] " + Build.MODEL + ", kr", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(sound).clickMenuItem(R.id.menu_about);
        AlertDialog about = dialog(R.string.app_sound_ver);
        TestApp.press(about, AlertDialog.BUTTON_POSITIVE);
        assertFalse(about.isShowing());
    }

    @Test
    public void everyTenthStartAsksForARatingUntilRatedOrNever() {
        // Each start raises smartcount and asks on every tenth: 8 becomes 9 with no dialog, and
        // the next start reaches 10 and asks.
        prefs.edit().putInt("smartcount", 8).commit();
        TestApp.start();
        assertNull(dialog(R.string.rate_title));
        TestApp.start();
        // The neutral answer leaves smartcomment true, so the question comes again.
        TestApp.press(dialog(R.string.rate_title), AlertDialog.BUTTON_NEUTRAL);
        assertTrue(prefs.getBoolean("smartcomment", true));

        prefs.edit().putInt("smartcount", 19).commit();
        SmartSound sound = TestApp.start().get();
        // Rating opens the app's market page and sets smartcomment false, so the start that
        // reaches 30 stays silent.
        TestApp.press(dialog(R.string.rate_title), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=kr.teltevex.edisonsound",
                shadowOf(sound).getNextStartedActivity().getDataString());
        assertFalse(prefs.getBoolean("smartcomment", true));
        prefs.edit().putInt("smartcount", 29).commit();
        TestApp.start();
        assertNull(dialog(R.string.rate_title));

        prefs.edit().putBoolean("smartcomment", true).putInt("smartcount", 39).commit();
        TestApp.start();
        // With smartcomment set back to true, the start that reaches 40 asks again, and the
        // negative answer also stops the asking.
        TestApp.press(dialog(R.string.rate_title), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean("smartcomment", true));
    }

    @Test
    public void aFailedMicrophoneShowsAnErrorAndTheNextShowingTriesAgain() {
        // A recorder that fails to start shows the mic_error toast instead of a reading.
        MicrophoneShadow.failStart = true;
        ActivityController<SmartSound> controller = TestApp.start();
        assertEquals(controller.get().getString(R.string.mic_error), ShadowToast.getTextOfLatestToast());

        MicrophoneShadow.failStart = false;
        // A full stop and restart of the activity tries the microphone again.
        controller.pause().stop().restart().start().resume();
        MicrophoneShadow.feed(1000);
        TestApp.idle(200);
        assertEquals(60f, meter(controller.get()).needleLevel, 0.01f);

        // a failed stop leaves no dead recorder behind
        MicrophoneShadow.failStop = true;
        controller.pause().stop().restart().start().resume();
        // 3162 reads about 70 dB, so a needle above 60 shows readings from the new recorder.
        MicrophoneShadow.feed(3162);
        TestApp.idle(200);
        assertTrue(meter(controller.get()).needleLevel > 60f);
    }

    @Test
    public void theModelDecidesTheLayoutAndTheDbCorrection() {
        ActivityController<SmartSound> phone = TestApp.start();
        // Robolectric's default model is not listed, so the phone layout is portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, phone.get().getRequestedOrientation());
        phone.pause().stop();

        ShadowBuild.setModel("Xoom");
        MicrophoneShadow.feed(10000);
        SmartSound sound = TestApp.start().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, sound.getRequestedOrientation());
        // Xoom is listed as large, which turns the screen to landscape and sets a correction base
        // of 60.
        assertEquals(60, SmartSound.calibrationBase);
        TestApp.idle(200);
        // 80 dB + (80 - 60) * 0.1
        assertEquals(82f, meter(sound).needleLevel, 0.01f);
    }
}
