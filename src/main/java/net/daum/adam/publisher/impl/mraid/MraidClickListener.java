/*
 * Handles the OK button of MraidHandler's load error dialog by dismissing the shared dialog and
 * closing the ad through the view's expand controller, the same result as cancelling it.
 */
package net.daum.adam.publisher.impl.mraid;

import android.content.DialogInterface;

import net.daum.adam.publisher.impl.util.DialogBuilder;

class MraidClickListener implements DialogInterface.OnClickListener {

    private final MraidHandler handler;

    private final MraidView view;

    MraidClickListener(MraidHandler handler, MraidView view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogBuilder.getInstance().dismiss();
        this.view.getExpandController().close();
    }
}
