/*
 * Holds one constant, Thread.NORM_PRIORITY, for background threads to use.
 */
package net.daum.adam.publisher.impl;

/**
 * Priority of the SDK's background threads.
 */
public final class ThreadConfig {

    public static final int PRIORITY = Thread.NORM_PRIORITY;

    private ThreadConfig() {
    }
}
