/*
 * Wraps the MRAID viewable flag and renders it as an unquoted JavaScript boolean, giving viewable:
 * true or viewable: false.
 */
package net.daum.adam.publisher.impl.mraid;

class ViewableProperty extends MraidProperty {

    private final boolean viewable;

    ViewableProperty(boolean viewable) {
        this.viewable = viewable;
    }

    public static ViewableProperty of(boolean viewable) {
        return new ViewableProperty(viewable);
    }

    @Override
    public String toJs() {
        return "viewable: " + (this.viewable ? "true" : "false");
    }
}
