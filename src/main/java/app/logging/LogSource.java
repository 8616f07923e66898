/*
 * Where a log event came from; each constant carries a fixed string exposed through getValue.
 */
package app.logging;

import org.jetbrains.annotations.NotNull;

public enum LogSource {

    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    @NotNull
    private final String value;

    LogSource(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() { return value; }
}
