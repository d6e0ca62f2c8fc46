/*
 * Builds and shows the location consent dialog, wiring approve, reject and cancel listeners that
 * reach back through this runnable's host to the holder's handler.
 */
package net.daum.adam.publisher.impl.command;

import net.daum.adam.publisher.impl.util.DialogBuilder;

class ConfirmDialogRunnable implements Runnable {

    final ConfirmHost host;

    ConfirmDialogRunnable(ConfirmHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The dialog is kept on the shared holder so it can be closed later, and it is built with
        // the holder view's context.
        this.host.holder.dialog = DialogBuilder.getInstance()
                .setMessage(CommandMessages.LOCATION_CONSENT)
                .setPositiveButton("승인", new ApproveClickListener(this))
                .setNegativeButton("거절", new RejectClickListener(this))
                .setOnCancelListener(new ConfirmCancelListener(this))
                .setCancelable(false)
                .setContext(this.host.holder.view.getContext())
                .build();
        this.host.holder.dialog.show();
    }
}
