/*
 * Forwards each FragmentNavigator request to whatever activity ActivityProvider currently returns,
 * but only when that activity is a MenuNavigator; with no activity or another kind of activity the
 * call silently does nothing.
 */
package app.drawer

import androidx.fragment.app.Fragment
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.init.ActivityProvider

class ActivityNavigator(private val activityProvider: ActivityProvider) : FragmentNavigator {
    /**
     * Going up is mapped to the activity's navigateToHome rather than to a back-stack pop.
     */
    override fun navigateUp() {
        (activityProvider.get() as? MenuNavigator)?.navigateToHome()
    }

    override fun openFragment(fragment: Fragment, addToBackStack: Boolean) {
        (activityProvider.get() as? MenuNavigator)?.addFragment(fragment, addToBackStack)
    }

    override fun replaceFragment(fragment: androidx.fragment.app.DialogFragment) {
        (activityProvider.get() as? MenuNavigator)?.replaceFragment(fragment)
    }

    override fun selectTab(tabsTypesEnum: ScreenCategory) {
        (activityProvider.get() as? MenuNavigator)?.selectTab(tabsTypesEnum)
    }
}
