/*
 * Shows the consent dialog by posting ConfirmDialogRunnable to the given handler and removes it by
 * posting DismissDialogRunnable. Both share one DialogHolder, whose dialog field records the
 * dialog once it is shown.
 */
package net.daum.adam.publisher.impl.command;

import android.os.Handler;
import android.view.View;

/**
 * Asks for location consent over a view. The answer reaches the handler as message 20: true as
 * its payload for approve, none for reject.
 */
public class ConfirmHost {

    final DialogHolder holder;

    public ConfirmHost(Handler handler, View view) {
        this.holder = new DialogHolder(handler, view);
    }

    public void confirm() {
        // Posting puts the dialog off to the handler's thread, after the message now running.
        this.holder.handler.post(new ConfirmDialogRunnable(this));
    }

    /**
     * Cancels the dialog while it still shows, so that its cancel listener runs.
     */
    public void dismiss() {
        // The check is made now, but the dismissal itself runs later on the handler.
        if (this.holder.dialog != null && this.holder.dialog.isShowing()) {
            this.holder.handler.post(new DismissDialogRunnable(this.holder));
        }
    }
}
