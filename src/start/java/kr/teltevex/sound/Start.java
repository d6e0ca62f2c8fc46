/*
 * Drives one full app session on the JVM. It starts the local ad server, points the "adam" server
 * setting at it and launches SmartSound. It then approves the consent dialog, waits for the ad
 * page to arrive and fires the page events by hand. Finally it feeds the microphone readings,
 * steps the main looper until they are used up, prints the meter's values and saves a screenshot.
 */
package kr.teltevex.sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's start, not a test: runs SmartSound from its launcher intent with Robolectric as its
 * Android host, the ad server stand-in on a free port of this machine and the microphone stand-in
 * fed with -Damplitudes="..." (one per 200 ms reading, once the ad is in), answers the consent
 * dialog with 승인, plays the web engine's page finish (the host has none), prints what the meter shows and
 * writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MicrophoneShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port. The setting is stored before the activity is
        // built, so the first ad request goes to this server.
        AdServerStandIn server = new AdServerStandIn(0);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("adam", Context.MODE_PRIVATE).edit().putString("server", server.url()).commit();
        // Values are split on spaces or commas, so "30 45,60" gives 30, 45 and 60. An unset or
        // blank property splits to one empty string and gives no values, and a value that is not a
        // number throws.
        String[] given = System.getProperty("amplitudes", "").trim().split("[ ,]+");
        int[] amplitudes = new int[given[0].isEmpty() ? 0 : given.length];
        for (int i = 0; i < amplitudes.length; i++) {
            amplitudes[i] = Integer.parseInt(given[i]);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() creates, starts, resumes and shows the activity, which attaches AdView and so
        // posts the consent dialog.
        SmartSound sound = Robolectric.buildActivity(SmartSound.class, launch).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs the posted work, including showing that dialog.
        looper.idle();

        // Fresh preferences make this the first start, so the count is 1 and no rating dialog
        // shows; the latest dialog is therefore the consent one.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("Consent dialog: " + shadowOf(consent).getMessage() + " -> 승인");
        // Approval sends the consent message, which stores "yes" and starts the ad fetch on its
        // own thread.
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AdView's only child is the MraidView it added in its constructor.
        WebView ad = (WebView) sound.adView.getChildAt(0);
        ShadowWebView web = shadowOf(ad);
        // Waits up to 5 s of real time for the page to load. Each turn sleeps 20 ms and advances
        // the main looper 1 ms, so work posted back to it runs.
        for (long end = System.currentTimeMillis() + 5000;
                web.getLastLoadDataWithBaseURL() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            looper.idleFor(Duration.ofMillis(1));
        }
        // If nothing arrived within 5 s, the page events are skipped.
        if (web.getLastLoadDataWithBaseURL() != null) {
            String base = web.getLastLoadDataWithBaseURL().baseUrl;
            System.out.println("Ad page from " + base);
            WebViewClient client = web.getWebViewClient();
            // The page is started and then finished, in that order, with the ad's base URL as the
            // page address.
            client.onPageStarted(ad, base, null);
            client.onPageFinished(ad, base);
        }

        MicrophoneShadow.feed(amplitudes);
        // Steps of 200 ms match the reading period, so each step runs one UpdateLevelTask.
        while (!MicrophoneShadow.usedUp()) {
            looper.idleFor(Duration.ofMillis(200));
        }
        SoundView meter = sound.findViewById(kr.teltevex.edisonsound.R.id.soundview);
        // The level is rounded to whole dB; peak, min and average are printed as the view holds
        // them.
        System.out.println("Level " + Math.round(meter.needleLevel) + " dB, peak " + meter.peakText
                + ", min " + meter.minText + ", average " + meter.averageText + ", "
                + (SmartSound.isSoundChart ? "chart" : "list") + " mode, ad banner "
                + (sound.adView.getVisibility() == View.VISIBLE ? "shown" : "hidden"));

        // the meter lays itself out from its first canvas, which on a device has the view's size
        meter.draw(new Canvas(Bitmap.createBitmap(meter.getWidth(), meter.getHeight(), Bitmap.Config.ARGB_8888)));
        View screen = sound.getWindow().getDecorView();
        // The screenshot takes the window's decor view at its laid-out size.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The target directory must exist, or FileOutputStream throws; try-with-resources closes
        // the file even when writing fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        server.stop();
    }
}
