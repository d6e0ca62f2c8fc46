/*
 * Runs the meter screen's ad banner against a local AdServerStandIn. Each test writes the server's
 * URL into the "adam" preferences, starts SmartSound and waits until the banner's WebView has been
 * handed the ad page. The server's consents list gains one entry per ad request, so its size
 * counts requests and its entries show the consent answer that was sent. Robolectric's WebView
 * never finishes a page by itself, so tests that count refreshes call finish before they move the
 * clock.
 */
package kr.teltevex.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;

import net.daum.adam.publisher.impl.command.CommandSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The banner of the meter screen against the ad server stand-in: the ad load, the location
 * consent and the refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MicrophoneShadow.class)
public class AdBannerTest {

    private AdServerStandIn server;
    /**
     * Holds "server", the base URL the banner requests from, and "consent", the stored answer;
     * both are written before the activity is started.
     */
    private SharedPreferences adam;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        server = new AdServerStandIn(0);
        adam = RuntimeEnvironment.getApplication().getSharedPreferences("adam", Context.MODE_PRIVATE);
        adam.edit().putString("server", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ShadowWebView page(SmartSound sound) {
        return shadowOf((WebView) sound.adView.getChildAt(0));
    }

    private static boolean adLoaded(SmartSound sound) throws InterruptedException {
        // The ad arrives through another thread, so waitFor keeps running the main looper until
        // the page has reached loadDataWithBaseURL, and it gives up after 5 s.
        return TestApp.waitFor(() -> page(sound).getLastLoadDataWithBaseURL() != null);
    }

    /** Plays the web engine: the ad page has finished. */
    private static void finish(SmartSound sound) {
        WebView view = (WebView) sound.adView.getChildAt(0);
        // The client receives the base URL of the last load as the finished page's address, as it
        // would from the engine.
        page(sound).getWebViewClient().onPageFinished(view, page(sound).getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void theAdPageReachesTheWebViewAndAFailedLoadHidesTheBanner() throws Exception {
        String url = server.url();
        adam.edit().putString("consent", "yes").commit();
        SmartSound sound = TestApp.start().get();
        assertTrue(adLoaded(sound));
        assertEquals(url + "/ad?consent=yes", page(sound).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(page(sound).getLastLoadDataWithBaseURL().data.contains("mraid://close"));

        // A path under the live server that yields no ad makes the load fail, and the banner goes
        // INVISIBLE rather than GONE.
        adam.edit().putString("server", url + "/gone").commit();
        SmartSound missing = TestApp.start().get();
        assertTrue(TestApp.waitFor(() -> missing.adFailed));
        assertEquals(View.INVISIBLE, missing.adView.getVisibility());

        // With the server stopped, the third start fails on the connection itself, while the first
        // activity's adFailed stays false.
        server.stop();
        adam.edit().putString("server", url).commit();
        SmartSound down = TestApp.start().get();
        assertTrue(TestApp.waitFor(() -> down.adFailed));
        assertFalse(sound.adFailed);
    }

    @Test
    public void theConsentAnswerGoesToTheAdServerOnceAsked() throws Exception {
        // With no stored consent, the start shows the consent dialog before any request.
        SmartSound sound = TestApp.start().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("승인", consent.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("거절", consent.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        TestApp.press(consent, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(adLoaded(sound));
        assertEquals(Arrays.asList("no"), server.consents);

        assertTrue(adLoaded(TestApp.start().get()));
        // Same dialog object as before: the stored "no" is reused and no new dialog appears.
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("no", "no"), server.consents);

        adam.edit().remove("consent").commit();
        SmartSound asked = TestApp.start().get();
        TestApp.press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(adLoaded(asked));
        assertEquals(Arrays.asList("no", "no", "yes"), server.consents);
    }

    @Test
    public void aBannerLeavingWithTheConsentDialogUpClosesItAndStopsTheRepeats() throws Exception {
        SmartSound sound = TestApp.start().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) sound.adView.getParent()).removeView(sound.adView);
        // idle(0) runs the handling of the banner's removal, which dismisses the consent dialog
        // and sets the static refresh period to 0.
        TestApp.idle(0);
        assertFalse(consent.isShowing());
        assertEquals(0L, CommandSettings.refreshPeriod);

        adam.edit().putString("consent", "yes").commit();
        SmartSound next = TestApp.start().get();
        assertTrue(adLoaded(next));
        finish(next);
        // Ten minutes of clock plus real time for any request in flight still leave one request,
        // because the period stays 0 and the first activity never sent one.
        TestApp.idle(600000);
        Thread.sleep(300);
        assertEquals(1, server.consents.size());
    }

    @Test
    public void theAdIsRequestedAgainAfterTheRefreshPeriod() throws Exception {
        CommandSettings.refreshPeriod = 5000L;
        adam.edit().putString("consent", "yes").commit();
        SmartSound sound = TestApp.start().get();
        assertTrue(adLoaded(sound));
        finish(sound);
        // One millisecond short of the period there is no second request; the next millisecond
        // makes it due, and waitFor covers the trip through the other thread.
        TestApp.idle(4999);
        assertEquals(1, server.consents.size());
        TestApp.idle(1);
        assertTrue(TestApp.waitFor(() -> server.consents.size() == 2));
    }
}
