/*
 * Wraps Message.obtain so that SDK code gets recycled messages. obtain binds the target handler
 * now, while create leaves it for a later sendMessage.
 */
package net.daum.adam.publisher.impl;

import android.os.Handler;
import android.os.Message;

/**
 * Messages from the pool, with a code and a payload.
 */
public final class MessageFactory {

    private MessageFactory() {
    }

    public static Message obtain(Handler handler, int what, Object obj) {
        return Message.obtain(handler, what, obj);
    }

    /**
     * A message with no target yet; Handler.sendMessage sets it.
     */
    public static Message create(int what, Object obj) {
        return obtain(null, what, obj);
    }
}
