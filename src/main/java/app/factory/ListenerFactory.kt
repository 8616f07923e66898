package app.factory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

public interface ListenerFactory {
    /**
     * Creates a LazyListScope lambda configured with the given parameters.
     */
    @Composable
    public fun create(
        stableKey: Long,
        flag: String,
        screen: String,
    ): LazyListScope.() -> Unit
}
