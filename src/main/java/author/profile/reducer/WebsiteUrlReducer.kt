/*
 * Normalises the URL from a ShowWebPage action to an https address and stores it as the page to
 * show. A null URL is stored as null.
 */
package author.profile.reducer

import app.mvi.Reducer
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ScreenState

class WebsiteUrlReducer : Reducer<AuthorProfileAction.ShowWebPage, ScreenState.Success, AuthorProfileAction, NavigationEvent> {

    override val actionClass = AuthorProfileAction.ShowWebPage::class

    override suspend fun process(
        action: AuthorProfileAction.ShowWebPage,
        currentState: ScreenState.Success
    ): Reducer.Result<ScreenState.Success, AuthorProfileAction, NavigationEvent> {
        val url = action.url?.let {
            when {
                it.startsWith("http:") -> it.replaceFirst("http:", "https:")
                it.startsWith("www") -> "https://$it"
                !it.startsWith("https") -> "https://www.$it"
                else -> it
            }
        }

        return next(currentState.copy(data = currentState.data.copy(showWebPage = url)))
    }
}
