/*
 * Downloads a URL on its own thread with a client from HttpClientFactory and hands the HTML to the
 * view's message handler to load. A null body or any exception calls the view's onLoadError
 * instead.
 */
package net.daum.adam.publisher.impl.mraid;

import java.io.IOException;
import java.util.Stack;

import net.daum.adam.publisher.impl.Logger;
import net.daum.adam.publisher.impl.MessageFactory;
import net.daum.adam.publisher.impl.util.HttpClientFactory;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

class LoadUrlThread extends Thread {

    private final MraidView view;

    private final String url;

    LoadUrlThread(MraidView view, String name, String url) {
        super(name);

        this.view = view;
        this.url = url;
    }

    @Override public void run() {
        Logger.debug("MraidView", "MraidViewLoadUrl");

        HttpClient httpclient = HttpClientFactory.create();

        HttpGet httpget = new HttpGet(this.url);

        try {
            String html = (String) httpclient.execute(httpget, this.view.responseHandler);
            if (html == null) {
                this.view.onLoadError();
            } else {
                // The URL is pushed before the HTML, so a reader popping the stack, as
                // MraidHandler's case 2 does, gets the HTML first and the base URL second.
                Stack<String> param = new Stack<String>();
                param.push(this.url);
                param.push(html);
                // Posting message 2 moves the load off this worker thread onto the handler's
                // thread.
                this.view.messageHandler.sendMessageDelayed(MessageFactory.obtain(this.view.messageHandler, 2, param), 1L);
            }
        } catch (ClientProtocolException e) {
            this.view.onLoadError();
        } catch (IOException e) {
            this.view.onLoadError();
        } catch (Exception e) {
            this.view.onLoadError();
        }
    }


}
