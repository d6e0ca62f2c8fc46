/*
 * Hosts a single MraidView and drives it through a main-thread handler. On attachment it either
 * requests an ad at once or first shows the consent dialog through ConfirmHost, whose answer comes
 * back as a CONSENT message. Each load schedules a REQUEST message, and handleMessage turns that
 * into the next request or puts it off. The MraidView callbacks show the banner once it is ready
 * and pass failures to the app's listener.
 */
package net.daum.adam.publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.daum.adam.publisher.impl.AdError;
import net.daum.adam.publisher.impl.command.CommandSettings;
import net.daum.adam.publisher.impl.command.ConfirmHost;
import net.daum.adam.publisher.impl.mraid.MraidView;

/**
 * The ad banner. Once it is on screen it asks for location consent (once; the answer is kept),
 * then requests the ad page from the ad server into its MraidView, shows it when it is ready and
 * requests the next one CommandSettings.refreshPeriod after each load; while the ad is resized,
 * expanded or shows a landing page, the request is put off by another period.
 *
 * The server's address is the setting "server" in the shared preferences "adam".
 */
public class AdView extends FrameLayout implements Handler.Callback, MraidView.OnFailureListener,
        MraidView.OnReadyListener, MraidView.OnLoadListener {

    public interface OnAdFailedListener {
        void OnAdFailed(AdError error, String message);
    }

    /**
     * Used when no "server" setting is stored.
     */
    private static final String DEFAULT_SERVER = "http://localhost:8080";

    /** The consent answer: true as payload for approve. */
    private static final int CONSENT = 20;
    /**
     * A due refresh; onLoad sets its delay.
     */
    private static final int REQUEST = 21;

    /**
     * The handler is bound to the looper of the thread that constructs the view, so its messages
     * are handled on that thread.
     */
    private final Handler handler = new Handler(this);
    /**
     * The consent answer comes back to this handler, and the dialog is shown over this view.
     */
    private final ConfirmHost confirmHost = new ConfirmHost(handler, this);
    private final SharedPreferences settings;
    private final MraidView mraidView;
    private OnAdFailedListener onAdFailedListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settings = context.getSharedPreferences("adam", Context.MODE_PRIVATE);
        mraidView = new MraidView(context);
        mraidView.setOnFailureListener(this);
        mraidView.setOnReadyListener(this);
        mraidView.setOnLoadListener(this);
        // The banner spans the full width and is 50 dp high in pixels, truncated: density 1.5
        // gives 75 and density 2.0 gives 100.
        addView(mraidView, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (50 * getResources().getDisplayMetrics().density)));
        // Hidden until onReady.
        setVisibility(INVISIBLE);
    }

    public void setOnAdFailedListener(OnAdFailedListener listener) {
        onAdFailedListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any stored answer, yes or no, skips the dialog; only a missing answer asks again.
        if (settings.contains("consent")) {
            requestAd();
        } else {
            confirmHost.confirm();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending refresh, so no request is made while detached, and closes a consent
        // dialog that is still on screen.
        handler.removeMessages(REQUEST);
        confirmHost.dismiss();
        super.onDetachedFromWindow();
    }

    /**
     * The ad request carries the consent answer.
     */
    private void requestAd() {
        // With a stored "yes" the request carries consent=yes after the server setting; with no
        // stored answer it carries no.
        mraidView.loadAd(settings.getString("server", DEFAULT_SERVER) + "/ad?consent="
                + settings.getString("consent", "no"));
    }

    /**
     * The consent answer is kept, then the ad is requested; a due request is made, or put off
     * while the ad is not back to its banner.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == CONSENT) {
            // Only Boolean.TRUE counts as approval; null or any other payload is stored as "no".
            settings.edit().putString("consent", Boolean.TRUE.equals(msg.obj) ? "yes" : "no").commit();
        } else if (mraidView.isExpanded()) {
            onLoad(mraidView);
            return true;
        }
        // Reached after a consent answer, or for any other message while the banner is in its
        // normal state.
        requestAd();
        return true;
    }

    @Override
    public void onFailure(String message) {
        // Without a listener, failures are dropped.
        if (onAdFailedListener != null) {
            onAdFailedListener.OnAdFailed(AdError.AD_LOAD_FAILED, message);
        }
    }

    @Override
    public void onReady(MraidView view) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onLoad(MraidView view) {
        // Removing first keeps at most one REQUEST queued. With 60000 the next request comes 60 s
        // after this load; a period of 0 or less schedules none.
        handler.removeMessages(REQUEST);
        if (CommandSettings.refreshPeriod > 0) {
            handler.sendEmptyMessageDelayed(REQUEST, CommandSettings.refreshPeriod);
        }
    }
}
