/*
 * Holds two int constants with consecutive values, read statically.
 */
package kr.teltevex.sound;

public final class ColorIds {

	public ColorIds() {
	}

	public static final int colorIdA = 2131099648;
	public static final int colorIdB = 2131099649;

}
