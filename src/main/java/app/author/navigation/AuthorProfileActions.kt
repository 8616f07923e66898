/*
 * Handles the user actions on an author profile screen by passing each to a router: going back,
 * opening an article by id, and asking for sign-in when the user tries to follow the author.
 */
package app.author.navigation

import analysis.container.FragmentNavigator
import app.analysis.navigation.ArticleNavigationListener
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import user.SignInSourceRepository

class AuthorProfileActions(
    private val signInSourceRepository: SignInSourceRepository,
    private val analysisArticleRouter: ArticleNavigationListener,
    private val containerHost: FragmentNavigator,
    private val loginRouter: LoginDialogs,
) {
    fun closeScreen() {
        containerHost.navigateUp()
    }

    fun openArticle(id: Long) {
        analysisArticleRouter.openArticleById(id)
    }

    fun followAuthor() {
        // Records the sign-in source before the sign-in dialog is shown.
        signInSourceRepository.setSignInSource(signInSource = "Follow Author")
        loginRouter.showSignInDialog(data = LoginNavigationData(entryPoint = "follow_author"))
    }
}
