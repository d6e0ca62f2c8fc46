/*
 * Runs when the load error dialog built by MraidHandler is cancelled: it dismisses the shared
 * dialog and closes the ad through the view's expand controller, just like its OK button.
 */
package net.daum.adam.publisher.impl.mraid;

import android.content.DialogInterface;

import net.daum.adam.publisher.impl.util.DialogBuilder;

class MraidCancelListener implements DialogInterface.OnCancelListener {

    private final MraidHandler handler;

    private final MraidView view;

    MraidCancelListener(MraidHandler handler, MraidView view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogBuilder.getInstance().dismiss();
        this.view.getExpandController().close();
    }
}
