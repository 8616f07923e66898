package app.factory

import androidx.compose.runtime.Composable
import lazylist.LazyListScope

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
