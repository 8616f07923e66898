package navigation.factory

import androidx.compose.runtime.Composable
import edition.repository.EditionRepositoryContract
import B.x_2
import topstories.ui.sectionAction

class NavigationHandlerFactory : EditionRepositoryContract {
    @Composable
    override fun createNavigationHandler(): (x_2.() -> Unit) {
        return sectionAction()
    }
}
