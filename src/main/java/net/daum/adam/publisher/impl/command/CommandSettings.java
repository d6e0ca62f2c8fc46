/*
 * Holds the ad refresh period as a mutable static that AdView.onLoad reads at every load.
 */
package net.daum.adam.publisher.impl.command;

/**
 * Settings of the ad requests.
 */
public final class CommandSettings {

    /** Time in ms from one loaded ad to the next request; 0 stops the repeats. */
    public static long refreshPeriod = 60000L;

    private CommandSettings() {
    }
}
