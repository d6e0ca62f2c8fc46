/*
 * loadAd records the address and resets the flags before a LoadUrlThread fetches the page.
 * initialize then injects the bridge script, whose methods send commands by navigating to mraid
 * addresses. handleMraidUrl turns those into close or resize commands or the in-app browser. The
 * ExpandController owns the resize state, which goes back to the page through addProperty and
 * notifyReady, and the listeners let AdView follow failures, readiness and loads.
 */
package net.daum.adam.publisher.impl.mraid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebView;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * The WebView that shows an MRAID ad. It fetches the ad page through LoadUrlThread, puts the
 * window.mraid bridge into it once the page has finished, and carries out the page's mraid: calls.
 */
public class MraidView extends WebView {

    public enum PlacementType { INLINE }

    /** The state told to the page. */
    enum State { DEFAULT, EXPANDED, HIDDEN }

    /** The expand controller's state; DISABLED while a landing page loads. */
    enum ViewState { DEFAULT, EXPANDED, HIDDEN, DISABLED }

    interface OnOpenListener {
        void onOpen(MraidView view, ViewState state);
    }

    public interface OnFailureListener {
        void onFailure(String message);
    }

    public interface OnReadyListener {
        void onReady(MraidView view);
    }

    public interface OnLoadListener {
        void onLoad(MraidView view);
    }

    /**
     * window.mraid: its calls navigate to mraid: addresses, and it takes the app's change and
     * ready events.
     */
    private static final String BRIDGE = "window.mraid = {state: 'loading', listeners: {},"
            + "close: function() { location.href = 'mraid://close'; },"
            + "resize: function(w, h) { location.href = 'mraid://resize?width=' + w + '&height=' + h; },"
            + "expand: function(url) { location.href = 'mraid://expand' + (url ? '?url=' + encodeURIComponent(url) : ''); },"
            + "open: function(url) { location.href = 'mraid://open?url=' + encodeURIComponent(url); },"
            + "getState: function() { return this.state; },"
            + "addEventListener: function(e, f) { (this.listeners[e] = this.listeners[e] || []).push(f); },"
            + "fireEvent: function(e, arg) { (this.listeners[e] || []).forEach(function(f) { f(arg); }); },"
            + "fireChangeEvent: function(p) { for (var k in p) this[k] = p[k]; this.fireEvent('change', p); },"
            + "fireReadyEvent: function() { this.fireEvent('ready'); }};";

    /** True once the bridge is in the current ad page. */
    boolean loaded = false;
    /** True while the view shows the ad rather than a landing page. */
    boolean initialized = false;
    PlacementType placementType = PlacementType.INLINE;
    /** Sent when the next page has finished. */
    Message readyMessage = null;
    final HtmlResponseHandler responseHandler = new HtmlResponseHandler(this);
    final MraidHandler messageHandler = new MraidHandler(this);
    final ExpandController expandController;
    private final BrowserController browserController = new BrowserController(this);
    /** The address of the ad page, loaded again when a landing page closes. */
    String adUrl;

    private OnOpenListener openListener;
    private OnFailureListener errorListener;
    private OnReadyListener readyListener;
    private OnLoadListener loadListener;

    public MraidView(Context context) {
        super(context);
        // JavaScript is on so that the injected bridge and the ad's own script can run.
        getSettings().setJavaScriptEnabled(true);
        // The controller is built here because it needs this view's context for its close button.
        expandController = new ExpandController(this);
        setWebViewClient(new MraidWebViewClient(this, messageHandler));
    }

    /**
     * Fetches the ad page at url off the main thread and shows it with url as its base URL.
     */
    public void loadAd(String url) {
        // initialized turns true at once to mark ad content rather than a landing page; loaded
        // stays false until the bridge goes in again.
        adUrl = url;
        loaded = false;
        initialized = true;
        // Each call starts a new thread, so the fetch is never made on the calling thread.
        new LoadUrlThread(this, "MraidViewLoadUrl", url).start();
    }

    ExpandController getExpandController() {
        return expandController;
    }

    OnOpenListener getOpenListener() {
        return openListener;
    }

    OnFailureListener getErrorListener() {
        return errorListener;
    }

    public void setOnFailureListener(OnFailureListener listener) {
        errorListener = listener;
    }

    OnReadyListener getReadyListener() {
        return readyListener;
    }

    public void setOnReadyListener(OnReadyListener listener) {
        readyListener = listener;
    }

    OnLoadListener getLoadListener() {
        return loadListener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    private void injectJavaScript(String js) {
        // A javascript: address runs the script inside the current page.
        loadUrl("javascript:" + js);
    }

    void initialize() {
        injectJavaScript(BRIDGE);
    }

    void addProperty(MraidProperty property) {
        // For example, a toJs() of state: 'expanded' becomes window.mraid.fireChangeEvent({state:
        // 'expanded'});.
        injectJavaScript("window.mraid.fireChangeEvent({" + property.toJs() + "});");
    }

    void notifyReady() {
        injectJavaScript("window.mraid.fireReadyEvent();");
    }

    /**
     * Opens a link outside the app.
     */
    boolean handleUrl(String url) {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Always reports the address as handled.
        return true;
    }

    /**
     * Carries out mraid://close, resize, expand and open; the parameters come from the query.
     */
    void handleMraidUrl(URI uri) {
        // Converted to android.net.Uri for its query parsing. For example, the bridge's
        // resize(300, 250) gives host "resize" with width "300" and height "250" as strings.
        Uri parsed = Uri.parse(uri.toString());
        Map<String, String> params = new HashMap<String, String>();
        // A name given twice keeps its first value, since getQueryParameter returns the first.
        for (String name : parsed.getQueryParameterNames()) {
            params.put(name, parsed.getQueryParameter(name));
        }
        String command = uri.getHost();
        // Any other host is ignored.
        if ("close".equals(command)) {
            new CloseCommand(params, this).execute();
        } else if ("resize".equals(command) || "expand".equals(command)) {
            // Both go to ResizeCommand; the bridge adds a url parameter only when the page's
            // expand was given one.
            new ResizeCommand(params, this).execute();
        } else if ("open".equals(command)) {
            // A missing url parameter arrives as null.
            browserController.openInAppBrowser(params.get("url"));
        }
    }

    boolean isMraidEnabled() {
        return initialized;
    }

    /**
     * True while the view is resized, expanded or shows a landing page.
     */
    public boolean isExpanded() {
        ViewState state = expandController.getState();
        // DISABLED counts here, so AdView does not replace a landing page that is still loading.
        return state == ViewState.EXPANDED || state == ViewState.DISABLED;
    }

    /**
     * Reports a failed load to the main thread as message 1.
     */
    void onLoadError() {
        messageHandler.sendEmptyMessage(1);
    }
}
