/*
 * Holds the consent question text as a constant; the class cannot be instantiated.
 */
package net.daum.adam.publisher.impl.command;

/**
 * Texts of the command dialogs.
 */
final class CommandMessages {

    static final String LOCATION_CONSENT = "광고를 위해 위치 정보를 수집해도 될까요?";

    private CommandMessages() {
    }
}
