/*
 * Builds the author-profile navigation payload from a Q&A author model and passes it to the
 * router, so callers only need the model to open a profile.
 */
package author.profile.navigation

import app.authorprofile.AuthorProfileNavigator as AuthorProfileRouter
import app.qanda.model.AuthorModel
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData

internal class AuthorProfileNavigator(
    private val authorProfileRouter: AuthorProfileRouter
) {

    fun openAuthorProfile(author: AuthorModel) {
        val navData = AuthorProfileNavigationData(
            authorId = author.id.toString(),
            authorName = author.name,
            authorImage = author.image
        )
        authorProfileRouter.navigate(navData)
    }
}
