/*
 * Drives the meter screen. onCreate stores the device profile in static fields, fixes the
 * orientation, builds the SoundMeter on the SoundView, hooks ad failures and counts starts.
 * onStart reloads the settings, starts the microphone and posts UpdateLevelTask, which posts
 * itself again every 200 ms until onStop removes it. The static settings are shared with
 * DialogSound, and updateChartMode redraws the one static SoundView.
 */
package kr.teltevex.sound;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import kr.teltevex.edisonsound.R;

import net.daum.adam.publisher.AdView;

/**
 * The meter screen. It measures while it is visible, so also while the calibration screen is open
 * over it, and takes a reading every 200 ms.
 */
public class SmartSound extends Activity {

    /** Every RATE_EVERY-th start asks for a rating while "smartcomment" is true. */
    static final int RATE_EVERY = 10;

    // device values from DeviceSoundProfile; base and slope are set together
    static int calibrationBase = -1;
    static float calibrationSlope = 0f;
    static float screenLengthMm = -1f;
    static boolean isLargeScreen = false;
    // settings
    static int calibrationOffset = 0;
    static boolean isSoundChart = false;
    static boolean isUpsideDown = false;
    static boolean isCalibrating = false;

    /**
     * Static so that updateChartMode can reach it; it holds the view of the SmartSound created
     * last, so updateChartMode needs onCreate to have run at least once.
     */
    private static SoundView soundView;

    SoundMeter meter;
    final Handler handler = new Handler();
    /**
     * A single task instance, so that removeCallbacks in onStop finds every post of it, including
     * the ones the task makes itself.
     */
    final Runnable updateTask = new UpdateLevelTask(this);
    AdView adView;
    boolean adFailed = false;
    private final DialogBuilder dialogBuilder = new DialogBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The profile values go into the statics before setContentView, so they are in place
        // before the view and the meter exist.
        DeviceSoundProfile profile = new DeviceSoundProfile(this);
        screenLengthMm = profile.getScreenLengthMm();
        isLargeScreen = profile.isLargeScreen();
        calibrationBase = profile.getCalibrationBase();
        calibrationSlope = profile.getCalibrationSlope();
        // Large screens are held in landscape and all others in portrait.
        setRequestedOrientation(isLargeScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.main);
        soundView = findViewById(R.id.soundview);
        meter = new SoundMeter(this);
        meter.setView(soundView);
        adView = findViewById(R.id.adview0);
        // AdFailureHandler receives the banner's load failures.
        adView.setOnAdFailedListener(new AdFailureHandler(this));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Counts creations. For example, a stored 9 becomes 10, and 10 % RATE_EVERY == 0 shows the
        // rating dialog, as do 20, 30 and so on. The count is committed before the check, so it is
        // kept even if the dialog is never answered.
        int count = prefs.getInt("smartcount", 0) + 1;
        prefs.edit().putInt("smartcount", count).commit();
        if (prefs.getBoolean("smartcomment", true) && count % RATE_EVERY == 0) {
            dialogBuilder.createRateDialog(this).show();
        }
    }

    /**
     * Reads the settings again, since the settings screen may have changed or cleared them, then
     * starts the microphone and the reading loop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults apply when a key is missing, as after the settings are cleared: list mode,
        // upright, offset 0.
        isSoundChart = prefs.getBoolean("issoundchart", false);
        isUpsideDown = prefs.getBoolean("upsidedown", false);
        calibrationOffset = prefs.getInt("calibrationoffset", 0);
        // The microphone starts before the first reading, which is posted 200 ms later.
        meter.start();
        handler.postDelayed(updateTask, 200L);
    }

    @Override
    protected void onStop() {
        // The task is removed first, so no reading runs after the microphone stops.
        handler.removeCallbacks(updateTask);
        meter.stop();
        super.onStop();
    }

    /**
     * Redraws the meter at once in the chart or list mode just chosen.
     */
    static void updateChartMode() {
        soundView.invalidate();
    }

    void setAdFailed(boolean failed) {
        adFailed = failed;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info:
                // The info and about dialogs come from this activity's own DialogBuilder.
                dialogBuilder.createInfoDialog(this).show();
                return true;
            case R.id.menu_about:
                dialogBuilder.createAboutDialog(this).show();
                return true;
            case R.id.menu_settings:
                startActivity(new Intent(this, PrefActivity.class));
                return true;
            case R.id.menu_calibration:
                // Calibration runs as its own activity over the meter.
                startActivity(new Intent(this, DialogSound.class));
                return true;
        }
        // All other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
