/*
 * Contract for starting logging with an Android context and a receiving LogListener.
 */
package app.logging;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface LogInitializer {
    void initialize(@NotNull Context context, @NotNull LogListener logListener);
}
