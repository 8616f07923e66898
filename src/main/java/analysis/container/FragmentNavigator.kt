package analysis.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.k_2

/**
 * Навигация между фрагментами
 * */
interface FragmentNavigator {
    fun replaceFragment(fragment: k_2)
    /**
     * Unlike replaceFragment, this takes a plain Fragment and an explicit back-stack choice.
     */
    fun openFragment(fragment: Fragment, addToBackStack: Boolean)
    fun selectTab(tabsTypesEnum: ScreenCategory)
    fun navigateUp()
}
