/*
 * Turns any navigation notification into a new QuaviRoFragment opened in the GENERAL tab through
 * the shared FragmentNavigator.
 */
package navigation4

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.navigation2.NavigationListener
import app.quaviro.ui.QuaviRoFragment

/**
 * Opens QuaviRoFragment whenever notified; fromWhere is ignored.
 */
class GeneralDialogLauncher(
  private val containerHost: FragmentNavigator
) : NavigationListener {
  override fun onNavigate(fromWhere: String) {
    val generalDialogFragment = QuaviRoFragment()
    // The tab is selected before the fragment opens, and each call builds a new instance.
    containerHost.selectTab(ScreenCategory.GENERAL)
    containerHost.openFragment(generalDialogFragment, true)
  }

}
