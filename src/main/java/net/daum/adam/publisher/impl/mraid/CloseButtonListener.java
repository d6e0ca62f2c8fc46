/*
 * A click on this button asks the view's ExpandController to close, which returns an expanded or
 * landing view to its banner.
 */
package net.daum.adam.publisher.impl.mraid;

import android.view.View;

/**
 * The expand controller's own close button.
 */
class CloseButtonListener implements View.OnClickListener {

    private final MraidView view;

    CloseButtonListener(MraidView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.getExpandController().close();
    }
}
