/*
 * Holds a single int constant, read statically.
 */
package kr.teltevex.sound;

public final class MenuIds {

	public MenuIds() {
	}

	public static final int menuIdA = 2130968576;

}
