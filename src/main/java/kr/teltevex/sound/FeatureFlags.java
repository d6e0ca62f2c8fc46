/*
 * Holds a single compile-time boolean switch, fixed to true.
 */
package kr.teltevex.sound;

public final class FeatureFlags {

    public static final boolean enabled = true;

}
