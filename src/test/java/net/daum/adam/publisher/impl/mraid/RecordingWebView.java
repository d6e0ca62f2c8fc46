/*
 * Robolectric shadow of WebView that strips the javascript: prefix from each script passed to
 * loadUrl and keeps the rest, while any other URL goes on to ShadowWebView's usual handling.
 */
package net.daum.adam.publisher.impl.mraid;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Keeps every script put into a page, where Robolectric's WebView keeps only the last address.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {

    /**
     * Static, so every shadowed WebView writes into one list, and this class never clears it.
     */
    static final List<String> scripts = new ArrayList<String>();

    @Override
    @Implementation
    protected void loadUrl(String url) {
        // The prefix test is case-sensitive: "javascript:go()" records "go()", but
        // "JavaScript:go()" is passed to super as a plain address.
        if (url.startsWith("javascript:")) {
            scripts.add(url.substring("javascript:".length()));
        } else {
            super.loadUrl(url);
        }
    }
}
