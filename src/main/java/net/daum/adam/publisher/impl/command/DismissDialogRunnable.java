/*
 * Closes the holder's dialog if one is set; cancel() runs first so its cancel listener fires
 * before dismiss().
 */
package net.daum.adam.publisher.impl.command;

class DismissDialogRunnable implements Runnable {

    private final DialogHolder holder;

    DismissDialogRunnable(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (this.holder.dialog != null) {
            this.holder.dialog.cancel();
            this.holder.dialog.dismiss();
        }
    }
}
