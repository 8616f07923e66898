/*
 * Contract for navigation from the menu: adding or replacing fragments, selecting a tab by
 * ScreenCategory, and returning home.
 */
package app.drawer

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import analysis.container.ScreenCategory

interface MenuNavigator {
    fun addFragment(fragment: Fragment, addToBackStack: Boolean)
    fun replaceFragment(fragment: DialogFragment)
    fun selectTab(tabsTypesEnum: ScreenCategory)
    fun navigateToHome()
}
