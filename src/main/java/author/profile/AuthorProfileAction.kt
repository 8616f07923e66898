/*
 * Closed set of actions for the author profile screen, so a when over them can be exhaustive.
 * Cases with data are data classes and the rest are data objects, so each has value equality and a
 * readable toString.
 */
package author.profile

import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData

sealed interface AuthorProfileAction {
    data class ScreenLoad(val navData: AuthorProfileNavigationData) : AuthorProfileAction
    data object PageLoad : AuthorProfileAction
    data object PageLoadRequested : AuthorProfileAction
    data class Reload(val navData: AuthorProfileNavigationData) : AuthorProfileAction
    data object RefreshArticles : AuthorProfileAction
    data object RefreshArticlesRequested : AuthorProfileAction
    /**
     * The url is nullable, so this action may carry no address.
     */
    data class ShowWebPage(val url: String?) : AuthorProfileAction
    data class TabChanged(val index: Int) : AuthorProfileAction
    data class ArticleClicked(val id: Long) : AuthorProfileAction
    data object FollowClicked : AuthorProfileAction
    data object UnfollowClicked : AuthorProfileAction
    data object Follow : AuthorProfileAction
    data object Unfollow : AuthorProfileAction
    data object GoBack : AuthorProfileAction
}
