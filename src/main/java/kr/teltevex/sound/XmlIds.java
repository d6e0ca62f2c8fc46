/*
 * Holds a single int constant, read statically.
 */
package kr.teltevex.sound;

public final class XmlIds {

	public XmlIds() {
	}

	public static final int xmlIdA = 2131034112;

}
