/*
 * Implements the edition contract by handing back, from a composable call, the LazyListScope
 * builder that TopStoriesSection() returns.
 */
package navigation.factory

import androidx.compose.runtime.Composable
import edition.repository.EditionRepositoryContract
import androidx.compose.foundation.lazy.LazyListScope
import topstories.ui.TopStoriesSection

class NavigationHandlerFactory : EditionRepositoryContract {
    @Composable
    override fun createNavigationHandler(): (LazyListScope.() -> Unit) {
        return TopStoriesSection()
    }
}
