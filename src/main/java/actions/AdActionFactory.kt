package actions

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

interface AdActionFactory {
    /**
     * The handler runs with a LazyListScope receiver.
     */
    @Composable
    fun createHandler(adUnit: Long, adLocation: String, placement: String): LazyListScope.() -> Unit
}
