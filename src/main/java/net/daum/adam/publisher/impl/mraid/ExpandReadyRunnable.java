/*
 * Lets the ready Message call ExpandController.onExpandReady once the landing page has finished.
 */
package net.daum.adam.publisher.impl.mraid;

class ExpandReadyRunnable implements Runnable {

    private final ExpandController controller;

    ExpandReadyRunnable(ExpandController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.onExpandReady();
    }
}
