/*
 * An MRAID command that ignores its parameters and closes the view through its expand controller.
 */
package net.daum.adam.publisher.impl.mraid;

import java.util.Map;

class CloseCommand extends MraidCommand {

    CloseCommand(Map params, MraidView view) {
        super(params, view);
    }

    @Override void execute() {
        this.view.getExpandController().close();
    }
}
