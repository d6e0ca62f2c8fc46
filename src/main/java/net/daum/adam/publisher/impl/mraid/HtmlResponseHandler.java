/*
 * Reads an HTTP response body as text for LoadUrlThread, which treats a null result as a load
 * failure.
 */
package net.daum.adam.publisher.impl.mraid;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.daum.adam.publisher.impl.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

class HtmlResponseHandler implements ResponseHandler {

    private final MraidView view;

    HtmlResponseHandler(MraidView view) {
        this.view = view;
    }

    public String readResponse(HttpResponse response) {
        String html = null;
        Logger.debug("MraidView", "Handle Response");

        String status = "" + response.getStatusLine().getStatusCode();
        // Only the first digit of the status code is checked, so any 2xx or 3xx, such as 200 or
        // 302, is read, while 404 calls onLoadError.
        if (status.charAt(0) == '2' || status.charAt(0) == '3') {
            StringBuilder str = new StringBuilder();

            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

                String line = null;
                while ((line = br.readLine()) != null) {
                    // Each line gets a newline appended, so the text ends with one even if the
                    // body did not.
                    str.append(line + "\n");
                }
                br.close();
            } catch (Exception e) {
                // A read failure returns null, which LoadUrlThread then reports as a load error.
                return html;
            }
            html = str.toString();
        } else {
            this.view.onLoadError();
        }

        return html;
    }

    @Override
    public Object handleResponse(HttpResponse response) {
        return this.readResponse(response);
    }
}
