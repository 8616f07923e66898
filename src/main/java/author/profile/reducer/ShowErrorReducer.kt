/*
 * Turns an article click into an OpenArticle navigation event carrying the clicked article's id
 * and leaves the state unchanged.
 */
package author.profile.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import author.profile.AuthorProfileAction
import author.profile.NavigationEvent
import author.profile.ScreenState

class ShowErrorReducer : Reducer<AuthorProfileAction.ArticleClicked, ScreenState, AuthorProfileAction, NavigationEvent> {
    override val actionClass = AuthorProfileAction.ArticleClicked::class

    /**
     * Works on any ScreenState, so clicks are handled whatever the screen's load status.
     */
    override suspend fun process(
        action: AuthorProfileAction.ArticleClicked,
        state: ScreenState,
    ): Result<ScreenState, AuthorProfileAction, NavigationEvent> {
        return Result(
            state = state,
            event = NavigationEvent.OpenArticle(action.id)
        )
    }
}
