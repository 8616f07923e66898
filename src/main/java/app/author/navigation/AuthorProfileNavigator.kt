/*
 * Opens the author profile screen by building a new AuthorProfileFragment, attaching the
 * navigation data as its arguments through the parser, and opening it with addToBackStack set.
 */
package app.author.navigation

import analysis.container.FragmentNavigator
import authorprofile.AuthorProfileFragment
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData
import app.authorprofile.AuthorProfileNavigator as AuthorProfileRouter

class AuthorProfileNavigator(
    private val navigationDataParser: AuthorProfileNavigationDataParser,
    private val containerHost: FragmentNavigator,
) : AuthorProfileRouter {

    override fun navigate(data: AuthorProfileNavigationData) {
        val fragment = AuthorProfileFragment().apply {
            // The arguments are set before the fragment is handed to the container.
            arguments = navigationDataParser.toBundle(data)
        }
        containerHost.openFragment(fragment, addToBackStack = true)
    }
}
