/*
 * An MRAID command that expands the view to the requested URL, width and height, keeping the size
 * within the expand controller's maximum.
 */
package net.daum.adam.publisher.impl.mraid;

import java.util.Map;

class ResizeCommand extends MraidCommand {

    ResizeCommand(Map params, MraidView view) {
        super(params, view);
    }

    @Override void execute() {
        if (this.view != null) {
            int width = this.getInt("width");
            int height = this.getInt("height");
            String url = this.getString("url");
            boolean customClose = this.getBoolean("useCustomClose");

            /* width, height 가 최대 크기를 넘지 않도록 조정 */
            if (this.view != null && this.view.getExpandController() != null) {
                // A missing, unparsable or non-positive size takes the maximum, as does an
                // oversized one; with maxWidth 320, width -1 becomes 320 and 500 becomes 320,
                // while 200 stays 200.
                if (width <= 0 || width > this.view.getExpandController().maxWidth) width = this.view.getExpandController().maxWidth;
                if (height <= 0 || height > this.view.getExpandController().maxHeight) height = this.view.getExpandController().maxHeight;
            }

            this.view.getExpandController().expand(url, width, height, customClose, true);
        }

    }
}
