/*
 * Handles two messages for an MRAID view on the handler's thread: 1 reports a load failure and 2
 * loads fetched HTML. Case 1 stops loading, tells the error listener, and for a DISABLED view
 * shows a dialog whose OK button and cancel both close the ad. Case 2 expects a stack holding the
 * URL under the HTML, as LoadUrlThread builds it.
 */
package net.daum.adam.publisher.impl.mraid;

import android.os.Handler;
import android.os.Message;

import java.util.Stack;

import net.daum.adam.publisher.impl.Logger;
import net.daum.adam.publisher.impl.util.DialogBuilder;

class MraidHandler extends Handler {

    private final MraidView view;

    MraidHandler(MraidView view) {
        super();

        this.view = view;
    }

    @Override public void handleMessage(Message msg) {
        Stack<String> param;
        String html;
        String baseURL;
        switch (msg.what) {
            case 1:
                /* 네트워크  장애 시 Error */
                MraidView v = this.view;
                try {
                    v.stopLoading();
                    if (v.getErrorListener() != null) {
                        // The listener is given null, so it receives no error detail.
                        v.getErrorListener().onFailure(null);
                    }
                    if (v.getExpandController()!= null && 
                            v.getExpandController().getState().equals(MraidView.ViewState.DISABLED)) {
                        String message = "Ad@m 광고 페이지 수신에 실패했습니다.";
                        // A string payload, such as the error description MraidWebViewClient
                        // sends, replaces the default message.
                        if (msg.obj != null && msg.obj instanceof String) message = (String) msg.obj;
                        // The shared dialog is dismissed first so the error dialog replaces any
                        // dialog still showing.
                        DialogBuilder.getInstance().dismiss();
                        DialogBuilder.getInstance()
                            .setMessage(message)
                            .setPositiveButton("확인", new MraidClickListener(this, v))
                            .setCancelable(true)
                            .setOnCancelListener(new MraidCancelListener(this, v))
                            .setContext(v.getContext())
                            .build().show();
                    }
                } catch (Exception e) {
                    // Any exception while reporting is logged rather than thrown out of the
                    // handler.
                    Logger.error("MraidView", e.toString(), e);
                }
                break;
            case 2:
                /* 받아온 HTML 로드 */
                if (msg.obj != null && msg.obj instanceof Stack<?>) {
                    param = (Stack<String>) msg.obj;
                    html = null;
                    baseURL = null;
                    if (!param.isEmpty()) html = param.pop();
                    if (!param.isEmpty()) baseURL = param.pop();
                    // Nothing loads unless both the HTML and the base URL were present.
                    if (html != null && baseURL !=  null) this.view.loadDataWithBaseURL(baseURL, html, "text/html", "UTF-8", null);
                }

                break;
        }
    }
}
