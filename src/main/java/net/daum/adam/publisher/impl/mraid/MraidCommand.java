/*
 * Base for MRAID commands built from a map of string parameters and a view; subclasses implement
 * execute() and read parameters through typed getters that fall back to defaults instead of
 * throwing on bad numbers.
 */
package net.daum.adam.publisher.impl.mraid;

import java.util.Map;

abstract class MraidCommand {

    protected Map params;

    protected MraidView view;

    MraidCommand(Map params, MraidView view) {
        this.params = params;
        this.view = view;
    }

    abstract void execute();

    /**
     * Returns -1 when the parameter is absent or not a base-10 integer, so "12" gives 12 and
     * "12px" gives -1.
     */
    protected int getInt(String paramName) {
        String val = (String) this.params.get(paramName);
        int ret = -1;
        if (val == null) {
            ret = -1;
        } else {
            ret = -1;
            try {
                ret = Integer.parseInt(val, 10);
            } catch (NumberFormatException e) {
            }
        }

        return ret;
    }

    protected String getString(String paramName) {
        return (String) this.params.get(paramName);
    }

    protected boolean getBoolean(String paramName) {
        String strVal = (String) this.params.get(paramName);
        // Only the exact lowercase string "true" yields true; "TRUE" or a missing value yields
        // false.
        return "true".equals(strVal);
    }

    /**
     * Returns 0.0 when the parameter is absent or unparsable, so "1.5" gives 1.5 and "abc" gives
     * 0.0.
     */
    protected float getFloat(String paramName) {
        String val = (String) this.params.get(paramName);
        float ret = 0.0f;
        if (val == null) {
            ret = 0.0f;
        } else {
            ret = 0.0f;
            try {
                ret = Float.parseFloat(val);
            } catch (NumberFormatException e) {
            }
        }

        return ret;
    }

    /**
     * Passes the expand controller's current state to the open listener, if one is set.
     */
    protected void notifyOpen() {
        if (this.view != null && this.view.getOpenListener() != null) {
            final MraidView.ViewState state = this.view.getExpandController().getState();
            this.view.getOpenListener().onOpen(this.view, state);
        }
    }
}
