/*
 * Receiver for source-tagged event strings and for throwables; both arguments are nullable.
 */
package app.logging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogListener {
    void log(@Nullable String event, @NotNull LogSource source);
    void log(@Nullable Throwable throwable);
}
