/*
 * Runs when the user cancels the loading progress dialog shown for a DISABLED view: it stops the
 * web view's load and closes the ad through the expand controller.
 */
package net.daum.adam.publisher.impl.mraid;

import android.content.DialogInterface;

import net.daum.adam.publisher.impl.Logger;

class ExpandCancelListener implements DialogInterface.OnCancelListener {

    private final MraidWebViewClient webViewClient;

    ExpandCancelListener(MraidWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Logger.debug("MraidView", "Close window before expandable ad loaded");

        this.webViewClient.mraidView.stopLoading();
        this.webViewClient.mraidView.getExpandController().close();
    }

}
