/*
 * Navigation operations a fragment host exposes: showing a dialog fragment, opening a fragment,
 * selecting a tab and going back.
 */
package analysis.container

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Навигация между фрагментами
 * */
interface FragmentNavigator {
    fun replaceFragment(fragment: DialogFragment)
    fun openFragment(fragment: Fragment, addToBackStack: Boolean)
    fun selectTab(tabsTypesEnum: ScreenCategory)
    fun navigateUp()
}
