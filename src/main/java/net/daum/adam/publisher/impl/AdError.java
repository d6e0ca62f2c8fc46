package net.daum.adam.publisher.impl;

/**
 * The failure handed to AdView.OnAdFailedListener.
 */
public enum AdError {
    /** The ad page could not be fetched or loaded in time. */
    AD_LOAD_FAILED
}
