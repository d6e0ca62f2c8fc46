/*
 * Base for controllers that act on one MraidView, which subclasses reach through getView().
 */
package net.daum.adam.publisher.impl.mraid;

class ViewController {

    private final MraidView view;

    ViewController(MraidView view) {
        this.view = view;
    }

    public MraidView getView() {
        return this.view;
    }
}
