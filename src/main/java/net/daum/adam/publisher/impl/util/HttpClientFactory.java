/*
 * Each call returns a new Apache DefaultHttpClient with its default settings; nothing is pooled or
 * shared between calls.
 */
package net.daum.adam.publisher.impl.util;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The HTTP client that fetches ad pages.
 */
public final class HttpClientFactory {

    private HttpClientFactory() {
    }

    public static HttpClient create() {
        return new DefaultHttpClient();
    }
}
