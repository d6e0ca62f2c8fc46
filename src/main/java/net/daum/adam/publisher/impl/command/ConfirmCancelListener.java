/*
 * Runs when the location consent dialog is cancelled: it zeroes CommandSettings.refreshPeriod and
 * dismisses the shared dialog, sending no message. Because the dialog is built non-cancelable,
 * this fires only when cancel() is called on it in code.
 */
package net.daum.adam.publisher.impl.command;

import android.content.DialogInterface;

import net.daum.adam.publisher.impl.util.DialogBuilder;

class ConfirmCancelListener implements DialogInterface.OnCancelListener {

    private final ConfirmDialogRunnable owner;

    ConfirmCancelListener(ConfirmDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        CommandSettings.refreshPeriod = 0L;
        DialogBuilder.getInstance().dismiss();
    }
}
