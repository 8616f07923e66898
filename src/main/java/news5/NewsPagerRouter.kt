/*
 * On each tab selection, opens a new NewsPagerFragment that carries the selected tab in its
 * arguments, and adds it to the back stack.
 */
package news5

import analysis.container.FragmentNavigator
import androidx.fragment.app.Fragment
import app.tabs.MainTab
import app.tabs.TabSelectionListener
import news.banner2.NewsPagerFragment

internal class NewsPagerRouter(
    private val navigationDataParser: NewsPagerArguments,
    private val containerHost: FragmentNavigator
) : TabSelectionListener {

    override fun onTabSelected(tab: MainTab?) {
        val fragment: Fragment = NewsPagerFragment().apply {
            // Arguments are set before the fragment goes to the navigator; a null tab is stored as
            // null and getTab later reads it as null.
            arguments = navigationDataParser.createArguments(tab)
        }
        containerHost.openFragment(fragment, addToBackStack = true)
    }
}
