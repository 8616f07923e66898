package edition.repository

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Gives the top-stories section that the search explore screen adds to its list;
 * NavigationHandlerFactory is the one bound in Koin.
 */
interface EditionRepositoryContract {
    @Composable
    fun createNavigationHandler(): LazyListScope.() -> Unit
}
