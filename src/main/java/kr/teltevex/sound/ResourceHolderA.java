/*
 * An empty final class with a public constructor that does nothing.
 */
package kr.teltevex.sound;

public final class ResourceHolderA {

	public ResourceHolderA() {
	}

}
