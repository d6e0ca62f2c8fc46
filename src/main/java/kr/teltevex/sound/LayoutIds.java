/*
 * Holds two int constants with consecutive values, read statically.
 */
package kr.teltevex.sound;

public final class LayoutIds {

	public LayoutIds() {
	}

	public static final int layoutIdA = 2130903040;
	public static final int layoutIdB = 2130903041;

}
