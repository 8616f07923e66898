package analysis.container

import androidx.fragment.app.Fragment

/**
 * Навигация между фрагментами
 * */
interface FragmentNavigator {
    fun replaceFragment(fragment: Fragment)
    /**
     * Unlike replaceFragment, this takes a plain Fragment and an explicit back-stack choice.
     */
    fun openFragment(fragment: Fragment, addToBackStack: Boolean)
    fun selectTab(tabsTypesEnum: ScreenCategory)
    fun navigateUp()
}
