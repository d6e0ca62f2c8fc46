package net.daum.adam.publisher.impl.mraid;

import net.daum.adam.publisher.impl.Logger;

class BrowserController extends ViewController {

    private final static String TAG = "MraidBrowserController";

    BrowserController(MraidView view) {
        super(view);
    }

    /**
     * Opens the passed in url in an in-app browser window.
     * 
     * @param url
     *            the url to open
     */
    protected void openInAppBrowser(String url) {
        Logger.debug(TAG, "Opening in-app browser: " + url);

        // No separate browser is opened here. The URL goes to the view's own handleUrl, the same
        // path as ordinary link clicks.
        getView().handleUrl(url);
    }
}
