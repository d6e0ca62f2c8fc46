/*
 * Subclasses render themselves as JavaScript object members, which addProperty wraps in braces.
 */
package net.daum.adam.publisher.impl.mraid;

/**
 * A property of window.mraid, fired into the page as one entry of a change event.
 */
abstract class MraidProperty {

    public abstract String toJs();
}
