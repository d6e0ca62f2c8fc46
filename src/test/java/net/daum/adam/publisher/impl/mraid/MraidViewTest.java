/*
 * Tests the banner's MraidView and MraidWebViewClient on a started meter screen, from the ad
 * library's own package so that the client's timer thread, lock and dialogs and the view's
 * handlers can be read. setUp stores consent "yes", starts SmartSound and waits for the first ad,
 * and RecordingWebView keeps every script the view runs. The tests call the client's callbacks as
 * the web engine would. The server's consents list counts ad requests, so adLoaded(n) waits for
 * the nth.
 */
package net.daum.adam.publisher.impl.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.nio.charset.StandardCharsets;

import kr.teltevex.edisonsound.R;
import kr.teltevex.sound.AdServerStandIn;
import kr.teltevex.sound.MicrophoneShadow;
import kr.teltevex.sound.SmartSound;
import kr.teltevex.sound.TestApp;

import net.daum.adam.publisher.AdView;

import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The banner's MraidView on the meter screen, with the ad server stand-in's page in it; the tests
 * call its MraidWebViewClient where a page would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MicrophoneShadow.class, RecordingWebView.class})
public class MraidViewTest {

    private static final String LANDING = "http://www.example.com/landing";

    private AdServerStandIn server;
    private SmartSound sound;
    private AdView banner;
    private MraidView view;
    private MraidWebViewClient client;
    private String ad;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        RecordingWebView.scripts.clear();
        server = new AdServerStandIn(0);
        ad = server.url() + "/ad?consent=yes";
        RuntimeEnvironment.getApplication().getSharedPreferences("adam", Context.MODE_PRIVATE).edit()
                .putString("server", server.url()).putString("consent", "yes").commit();
        sound = TestApp.start().get();
        banner = (AdView) sound.findViewById(R.id.adview0);
        view = (MraidView) banner.getChildAt(0);
        client = (MraidWebViewClient) shadowOf(view).getWebViewClient();
        assertTrue(adLoaded(1));
    }

    @After
    public void tearDown() {
        server.stop();
        // Interrupting the timer thread keeps it from outlasting the test.
        if (client.loadThread != null) {
            client.loadThread.interrupt();
        }
    }

    private boolean adLoaded(int requests) throws InterruptedException {
        // The page stays loaded after the first ad, so only the request count tells a refresh
        // apart.
        return TestApp.waitFor(() -> server.consents.size() == requests
                && shadowOf(view).getLastLoadDataWithBaseURL() != null);
    }

    private void finish(String url) {
        client.onPageStarted(view, url, null);
        client.onPageFinished(view, url);
        TestApp.idle(0);
    }

    private MraidView.ViewState state() {
        return view.getExpandController().getState();
    }

    @Test
    public void aFinishedAdPageGetsTheBridgeOnceShowsTheBannerAndIsRequestedAgain() throws Exception {
        assertEquals(View.INVISIBLE, banner.getVisibility());
        finish(ad);
        finish(ad);
        // The second finish adds nothing: the bridge and its four opening events are sent once, in
        // this order.
        assertEquals(5, RecordingWebView.scripts.size());
        assertTrue(RecordingWebView.scripts.get(0).startsWith("window.mraid = {"));
        assertEquals("window.mraid.fireChangeEvent({state: 'default'});", RecordingWebView.scripts.get(1));
        assertEquals("window.mraid.fireChangeEvent({placementType: 'inline'});", RecordingWebView.scripts.get(2));
        assertEquals("window.mraid.fireChangeEvent({viewable: true});", RecordingWebView.scripts.get(3));
        assertEquals("window.mraid.fireReadyEvent();", RecordingWebView.scripts.get(4));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // One default refresh period after the page finished, the ad is requested again.
        TestApp.idle(60000);
        assertTrue(adLoaded(2));
    }

    @Test
    public void aPageThatNeitherFinishesNorFailsFailsAfterFiveSecondsAndTenWhileDisabled() throws Exception {
        client.onPageStarted(view, ad, null);
        Thread stopped = client.loadThread;
        long started;
        // the stopped timer waits for the lock until a page starts at once, as on a redirect
        synchronized (client.lock) {
            client.onPageFinished(view, ad);
            started = System.currentTimeMillis();
            client.onPageStarted(view, ad, null);
        }
        stopped.join();
        TestApp.idle(0);
        // The finish made under the lock still counts, so the banner shows.
        assertEquals(View.VISIBLE, banner.getVisibility());
        client.loadThread.join();
        // The new timer, with nothing finishing its page, fails the load after at least 5 s of
        // real time and hides the banner.
        assertTrue(System.currentTimeMillis() - started >= 5000);
        TestApp.idle(0);
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // An expand loads the landing page in the disabled state, where the timer waits 10 s and a
        // loading dialog shows meanwhile.
        client.shouldOverrideUrlLoading(view, "mraid://expand?url=" + LANDING);
        started = System.currentTimeMillis();
        client.onPageStarted(view, LANDING, null);
        assertTrue(client.loadingDialog.isShowing());
        client.loadThread.join();
        assertTrue(System.currentTimeMillis() - started >= 10000);
        TestApp.idle(0);
        assertFalse(client.loadingDialog.isShowing());
        // On timeout the loading dialog goes away and another dialog is shown in its place.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLandingPagesErrorTextIsShownAndOkOrBackingOutCloses() throws Exception {
        finish(ad);
        client.shouldOverrideUrlLoading(view, "mraid://expand?url=" + LANDING);
        client.onPageStarted(view, LANDING, null);
        // WebViewClient code -2 is ERROR_HOST_LOOKUP; the dialog shows the description string
        // exactly as passed.
        client.onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", LANDING);
        TestApp.idle(1);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(error).getMessage().toString());
        // OK closes the error, returns the view to DEFAULT and asks for a new ad.
        TestApp.press(error, AlertDialog.BUTTON_POSITIVE);
        assertFalse(error.isShowing());
        assertEquals(MraidView.ViewState.DEFAULT, state());
        assertTrue(adLoaded(2));

        client.shouldOverrideUrlLoading(view, "mraid://expand?url=" + LANDING);
        client.onPageStarted(view, LANDING, null);
        Dialog redirected = client.loadingDialog;
        // A second start of the same page, as on a redirect, dismisses the first loading dialog
        // and shows a new one.
        client.onPageStarted(view, LANDING, null);
        assertFalse(redirected.isShowing());
        // Cancelling the dialog, as the back key does, also returns to DEFAULT and requests a new
        // ad.
        client.loadingDialog.cancel();
        TestApp.idle(0);
        assertEquals(MraidView.ViewState.DEFAULT, state());
        assertTrue(adLoaded(3));
    }

    @Test
    public void mraidCommandsResizeExpandCloseAndOpenOutside() throws Exception {
        finish(ad);
        assertTrue(client.shouldOverrideUrlLoading(view, "mraid://expand?url=" + LANDING));
        // Expanding moves to DISABLED and loads the landing URL into the same view.
        assertEquals(MraidView.ViewState.DISABLED, state());
        assertEquals(LANDING, shadowOf(view).getLastLoadedUrl());
        finish(LANDING);
        assertEquals(MraidView.ViewState.EXPANDED, state());
        // Finishing the landing page adds a single script to the five from the ad page.
        assertEquals(6, RecordingWebView.scripts.size());
        // the landing page's mraid: links are links like any other
        client.shouldOverrideUrlLoading(view, "mraid://close");
        assertEquals("mraid://close", shadowOf(sound).getNextStartedActivity().getDataString());
        assertEquals(MraidView.ViewState.EXPANDED, state());
        // The view's first child is the close control; clicking it returns to DEFAULT, and a new
        // ad is loaded.
        view.getChildAt(0).performClick();
        assertEquals(MraidView.ViewState.DEFAULT, state());
        assertTrue(adLoaded(2));
        finish(ad);

        client.shouldOverrideUrlLoading(view, "mraid://resize?width=-1&height=5000");
        // A negative width falls back to 320, and a height of 5000 is cut to the expand
        // controller's maxHeight.
        assertEquals(320, view.getLayoutParams().width);
        assertEquals(view.getExpandController().maxHeight, view.getLayoutParams().height);
        assertEquals(MraidView.ViewState.EXPANDED, state());
        // the refresh waits for the banner
        TestApp.idle(60000);
        assertTrue(view.loaded);
        client.shouldOverrideUrlLoading(view, "mraid://resize?width=12px&height=100&useCustomClose=TRUE");
        // A width that is not a plain number also falls back to 320.
        assertEquals(320, view.getLayoutParams().width);
        assertEquals(100, view.getLayoutParams().height);
        assertEquals(1, view.getChildCount());
        client.shouldOverrideUrlLoading(view, "mraid://resize?width=5000&height=100&useCustomClose=true");
        // Only this resize leaves the view without its close control.
        assertEquals(0, view.getChildCount());
        client.shouldOverrideUrlLoading(view, "mraid://close");
        assertEquals(MraidView.ViewState.DEFAULT, state());
        // Closing an expanded banner returns it to DEFAULT at 50 px high, and the refresh resumes.
        assertEquals(50, view.getLayoutParams().height);
        TestApp.idle(60000);
        assertTrue(adLoaded(3));
        finish(ad);
        client.shouldOverrideUrlLoading(view, "mraid://close");
        // Closing while in DEFAULT hides the banner instead.
        assertEquals(MraidView.ViewState.HIDDEN, state());
        assertEquals(View.INVISIBLE, view.getVisibility());

        // The url parameter is percent-decoded before it is opened with ACTION_VIEW.
        client.shouldOverrideUrlLoading(view, "mraid://open?url=http%3A%2F%2Fwww.example.com%2Fsound%3Fa%3D1");
        Intent open = shadowOf(sound).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://www.example.com/sound?a=1", open.getDataString());
        // A plain link returns true and is opened outside the view.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.example.com/other"));
        assertEquals("http://www.example.com/other", shadowOf(sound).getNextStartedActivity().getDataString());
    }

    @Test
    public void responsesOf2xxAnd3xxAreReadAndOthersFail() throws Exception {
        BasicHttpResponse found = new BasicHttpResponse(HttpVersion.HTTP_1_1, 302, "Found");
        found.setEntity(new StringEntity("<p>\nad</p>", StandardCharsets.UTF_8));
        // A 302 is read as a success; every line gets a trailing newline, so the text gains one at
        // its end.
        assertEquals("<p>\nad</p>\n", view.responseHandler.readResponse(found));
        assertFalse(view.messageHandler.hasMessages(1));
        // A 500 gives null and queues message 1 on the view's messageHandler, which the 302 did
        // not.
        assertNull(view.responseHandler.readResponse(new BasicHttpResponse(HttpVersion.HTTP_1_1, 500, "Error")));
        assertTrue(view.messageHandler.hasMessages(1));
    }
}
