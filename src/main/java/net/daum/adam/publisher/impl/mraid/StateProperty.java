/*
 * Wraps an MRAID view state and renders it as a JavaScript property entry, the enum's toString()
 * lowercased inside single quotes after state:.
 */
package net.daum.adam.publisher.impl.mraid;

class StateProperty extends MraidProperty {

    private final MraidView.State state;

    StateProperty(MraidView.State state) {
        this.state = state;
    }

    public static StateProperty of(MraidView.State state) {
        return new StateProperty(state);
    }

    @Override
    public String toJs() {
        return "state: '" + this.state.toString().toLowerCase() + "'";
    }

}
