/*
 * Keeps the view state for one MraidView. prepare enters DEFAULT; expand goes to EXPANDED, or to
 * DISABLED while a landing page loads, and onExpandReady finishes that step. close returns to
 * DEFAULT or hides the view as HIDDEN. Sizes change through the view's layout params, and every
 * state except DISABLED is pushed to the page through addProperty.
 */
package net.daum.adam.publisher.impl.mraid;

import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Resizes the view for MRAID expand and resize, loads a landing page into it, and gives back the
 * banner on close. Each change of state is fired into the page.
 */
class ExpandController extends ViewController {

    /**
     * The screen size in pixels, taken again on every prepare.
     */
    int maxWidth;
    int maxHeight;
    private MraidView.ViewState state = MraidView.ViewState.DEFAULT;
    /**
     * The banner size restored on close, taken only once.
     */
    private int bannerWidth;
    private int bannerHeight;
    private final Button closeButton;

    ExpandController(MraidView view) {
        super(view);
        // One button serves for the controller's whole life and is added and removed as needed.
        closeButton = new Button(view.getContext());
        closeButton.setText("닫기");
        closeButton.setOnClickListener(new CloseButtonListener(view));
    }

    /**
     * Called when an ad page is ready: takes the maximum size from the screen and, the first
     * time, the banner's size from the view, shows it, and fires its state.
     */
    void prepare() {
        DisplayMetrics metrics = getView().getResources().getDisplayMetrics();
        maxWidth = metrics.widthPixels;
        maxHeight = metrics.heightPixels;
        // Zero means the size has not been taken yet, so a later prepare while resized keeps the
        // first size. With AdView's params, for example, that is width MATCH_PARENT and a 50 dp
        // height.
        if (bannerHeight == 0) {
            ViewGroup.LayoutParams params = getView().getLayoutParams();
            bannerWidth = params.width;
            bannerHeight = params.height;
        }
        getView().setVisibility(View.VISIBLE);
        setState(MraidView.ViewState.DEFAULT);
    }

    MraidView.ViewState getState() {
        return state;
    }

    /**
     * Without url resizes the view; with url loads that page into it, DISABLED until the page has
     * finished. resize is true for both.
     */
    void expand(String url, int width, int height, boolean useCustomClose, boolean resize) {
        setSize(width, height);
        // The button is removed first so that repeated expands never add it twice, which addView
        // would reject.
        getView().removeView(closeButton);
        if (!useCustomClose) {
            getView().addView(closeButton);
        }
        if (url == null) {
            setState(MraidView.ViewState.EXPANDED);
        } else {
            setState(MraidView.ViewState.DISABLED);
            // Marks the view as showing a landing page, so close knows to reload the ad.
            getView().initialized = false;
            // Once the landing page has finished, this message runs ExpandReadyRunnable on the
            // view's MraidHandler.
            getView().readyMessage = Message.obtain(getView().messageHandler, new ExpandReadyRunnable(this));
            getView().loadUrl(url);
        }
    }

    /**
     * Called through readyMessage when the landing page has finished.
     */
    void onExpandReady() {
        getView().readyMessage = null;
        setState(MraidView.ViewState.EXPANDED);
    }

    /**
     * From EXPANDED or DISABLED gives back the banner's size and its ad; from DEFAULT hides the
     * view.
     */
    void close() {
        if (getView().isExpanded()) {
            // Cleared so that a landing page still loading cannot switch the state to EXPANDED
            // after this close.
            getView().readyMessage = null;
            getView().removeView(closeButton);
            setSize(bannerWidth, bannerHeight);
            // Only a landing page has replaced the ad; a plain resize keeps it.
            if (!getView().isMraidEnabled()) {
                getView().loadAd(getView().adUrl);
            }
            setState(MraidView.ViewState.DEFAULT);
        } else if (state == MraidView.ViewState.DEFAULT) {
            getView().setVisibility(View.INVISIBLE);
            setState(MraidView.ViewState.HIDDEN);
        }
    }

    private void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        params.width = width;
        params.height = height;
        getView().setLayoutParams(params);
    }

    /**
     * The page knows no DISABLED state: that one is not fired.
     */
    private void setState(MraidView.ViewState state) {
        this.state = state;
        if (state != MraidView.ViewState.DISABLED) {
            // ViewState maps to State by name, and valueOf would throw for DISABLED, which State
            // lacks.
            getView().addProperty(StateProperty.of(MraidView.State.valueOf(state.name())));
        }
    }
}
