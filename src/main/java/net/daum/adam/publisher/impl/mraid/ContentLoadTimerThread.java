/*
 * Watches one page load: it sleeps for a timeout, then, unless interrupted, checks whether the web
 * view client still marks the page as loading. MraidWebViewClient starts it when a page starts and
 * interrupts it when the page finishes or fails. Only a load that outlasts the sleep is reported,
 * by dismissing the loading dialog and sending message 1 to the client's handler.
 */
package net.daum.adam.publisher.impl.mraid;

import net.daum.adam.publisher.impl.Logger;

class ContentLoadTimerThread extends Thread {

    private final MraidWebViewClient client;

    private final MraidView view;

    ContentLoadTimerThread(MraidWebViewClient client, String name, MraidView view) {
        super(name);

        this.client = client;
        this.view = view;
    }

    @Override public void run() {
        long startTime = System.currentTimeMillis();

        try {
            Logger.debug("MraidView", "++++++++++++++++++++ Contents Loading ++++++++++++++++++++");

            // A DISABLED view gets 10 seconds instead of 5.
            if (this.client.isDisabled(this.view)) {
                Thread.sleep(10000L);
            } else {
                Thread.sleep(5000L);
            }
        } catch (InterruptedException e) {
            // Catching the exception clears the interrupt flag; it is set again, so that a timer
            // stopped during its sleep reports nothing below.
            Thread.currentThread().interrupt();
            Logger.debug("MraidView", "++++++++++++++++++++ Thread has been interrupted ++++++++++++++++++++");
        }

        // An interrupt during or after the sleep skips the check and only logs the elapsed time.
        if (Thread.interrupted()) {
            long endTime = System.currentTimeMillis() - startTime;
            Logger.debug("MraidView", endTime + " Millis");
        } else {
            // Holding the client's lock keeps the check of loading and the timeout report
            // together.
            synchronized (this.client.lock) {
                long endTime = System.currentTimeMillis() - startTime;
                Logger.debug("MraidView", endTime + " Millis");

                if (this.client.loading.get()) {
                    Logger.debug("MraidView", "++++++++++++++++++++ Thread timeout ++++++++++++++++++++");
                    this.client.dismissLoadingDialog();

                    this.client.handler.sendEmptyMessage(1);
                } else {
                    Logger.debug("MraidView", "++++++++++++++++++++ Success Loading ++++++++++++++++++++");
                }
            }
        }
    }
}
