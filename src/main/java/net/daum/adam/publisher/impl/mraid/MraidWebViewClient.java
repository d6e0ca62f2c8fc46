package net.daum.adam.publisher.impl.mraid;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.adam.publisher.impl.Logger;
import net.daum.adam.publisher.impl.MessageFactory;
import net.daum.adam.publisher.impl.ThreadConfig;

/**
 * Tracks page loads for one MraidView. It starts a timeout thread per load, and in the DISABLED
 * state it shows a progress dialog.
 */
class MraidWebViewClient extends WebViewClient {

    final MraidView mraidView;

    /**
     * Set true when a page starts and false on page finish or error. The timer thread reports a
     * timeout only while it is still true.
     */
    AtomicBoolean loading = null;
    /**
     * The timer thread holds this while it checks loading and reports a timeout.
     */
    Object lock = null;
    Handler handler = null;
    Thread loadThread = null;

    ProgressDialog loadingDialog = null;

    public MraidWebViewClient(MraidView mraidView, Handler handler) {
        super();
        this.mraidView = mraidView;

        this.handler = handler;
        this.loading = new AtomicBoolean(true);
        this.lock = new Object();
    }

    /**
     * Interrupting wakes the timer from its sleep. A thread that has already finished stays
     * referenced.
     */
    private void stopLoadThread() {
        if (this.loadThread != null && this.loadThread.isAlive()) {
            this.loadThread.interrupt();
            this.loadThread = null;
        }
    }

    /**
     * Null-safe check for the DISABLED state, which gets the longer timeout and the loading and
     * error dialogs.
     */
    final boolean isDisabled(MraidView v) {
        return v != null && v.getExpandController()!= null && v.getExpandController().getState().equals(MraidView.ViewState.DISABLED);
    }

    final void dismissLoadingDialog() {
        if(this.loadingDialog != null && this.loadingDialog.isShowing()) this.loadingDialog.dismiss();
    }

    @Override public void onLoadResource(WebView view, String url) {
        Logger.debug("MraidView", "Loaded resource: " + url);

        super.onLoadResource(view, url);
    }

    /**
     * Initializes the MRAID properties once, after the page has finished loading.
     */
    @Override public void onPageFinished(WebView webView, String url) {
        // Cleared before the timer is stopped.
        this.loading.set(false);
        MraidView view = null;
        if (webView instanceof MraidView) {
            view = (MraidView) webView;
        }
        this.stopLoadThread();

        try {
            if(this.isDisabled(view)) {
                this.dismissLoadingDialog();
            }
        } catch (Exception e) {
            Logger.error("MraidView", e.toString(), e);
        }

        // initialize, prepare, the two properties and the ready notice run once per view. loaded
        // blocks repeats on later page loads, and nothing runs until initialized is set.
        if (!this.mraidView.loaded && this.mraidView.initialized) {
            this.mraidView.initialize();
            this.mraidView.expandController.prepare();

            this.mraidView.addProperty(PlacementTypeProperty.of(this.mraidView.placementType));
            this.mraidView.addProperty(ViewableProperty.of(true));

            this.mraidView.notifyReady();
            if (this.mraidView.getReadyListener() != null) this.mraidView.getReadyListener().onReady(this.mraidView);

            this.mraidView.loaded = true;
        }

        // Unlike the block above, this runs on every finished page.
        if (this.mraidView.readyMessage != null) {
            this.mraidView.readyMessage.sendToTarget();
        }

        if (this.mraidView.getLoadListener() != null) this.mraidView.getLoadListener().onLoad((MraidView) webView);
    }

    /**
     * This method starts a delay thread to detect timeout for loading Ad@m contents.
     * It is called before contents will be loaded.
     */
    @Override public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);

        try {
            MraidView view = null;
            if (webView instanceof MraidView) {
                view = (MraidView) webView;
            }

            this.stopLoadThread();
            this.loading.set(true);

            /*
             * Ad@m 콘텐츠 로딩 대기 및 다이얼로그 표출 ============================================================
             * ========================================================================
             */
            /* 로딩 모니터링 */
            this.loadThread = new ContentLoadTimerThread(this, "CheckIfContentDelayLoading", view);
            // If ThreadConfig.PRIORITY is rejected, the thread keeps its prior priority.
            int threadPriority = this.loadThread.getPriority();
            try {
                this.loadThread.setPriority(ThreadConfig.PRIORITY);
            } catch (Exception e) {
                this.loadThread.setPriority(threadPriority);
            }
            this.loadThread.start();

            // Only a DISABLED view shows the progress dialog. Cancelling it stops the load and
            // closes the ad through ExpandCancelListener. A second start, as on a redirect,
            // dismisses the first dialog.
            if(this.isDisabled(view)) {
                this.dismissLoadingDialog();
                this.loadingDialog = ProgressDialog.show(view.getContext(), "", "페이지를 불러오고 있습니다.\n잠시만 기다려주세요.", false);
                this.loadingDialog.setCancelable(true);
                this.loadingDialog.setOnCancelListener(new ExpandCancelListener(this));
            }

        } catch (Exception e) {
            Logger.error("MraidView", e.toString(), e);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errCode, String desc, String failingUrl) {
        super.onReceivedError(webView, errCode, desc, failingUrl);

        this.loading.set(false);
        MraidView view = null;
        if (webView instanceof MraidView) {
            view = (MraidView) webView;
        }

        this.stopLoadThread();

        try {
            if(this.isDisabled(view)) {
                this.dismissLoadingDialog();
            }
        } catch (Exception e) {
            Logger.error("MraidView", e.toString(), e);
        }

        Logger.debug("MraidView", "Error: " + desc);

        // Code 1 with the description lets MraidHandler show that text in place of its default
        // message.
        this.handler.sendMessageDelayed(MessageFactory.create(1, desc), 1L);
    }

    /**
     * Handles mraid: URLs in the view and passes all other URLs on to it.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String protocol = uri.getScheme();

        // mraid: URLs are handled natively only when MRAID is enabled. Every other URL goes to
        // handleUrl, whose result decides the override.
        if (this.mraidView.isMraidEnabled() && protocol.equals("mraid")) {
            this.mraidView.handleMraidUrl(URI.create(url));
            return true;
        } else {
            return this.mraidView.handleUrl(url);
        }
    }
}
