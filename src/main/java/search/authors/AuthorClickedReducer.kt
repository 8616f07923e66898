/*
 * Handles a click on an author in successful search results. It records the selection together
 * with the current result data, then stores the author as searched. It returns the state unchanged
 * along with an OpenAuthor navigation event for that author.
 */
package search.authors

import app.search.analytics2.AuthorSearchTracker
import app.mvi.Reducer
import app.qanda.model.AuthorNavigation
import app.qanda.model.SearchAction
import app.qanda.model.SearchState
import app.search.usecase2.StoreSearchedAuthorUseCase

internal class AuthorClickedReducer(
    private val storeSearchedAuthorUseCase: StoreSearchedAuthorUseCase,
    private val analytics: AuthorSearchTracker
) : Reducer<SearchAction.AuthorClicked, SearchState.Success, SearchAction, AuthorNavigation> {

    override val actionClass = SearchAction.AuthorClicked::class

    override suspend fun process(
        action: SearchAction.AuthorClicked,
        state: SearchState.Success
    ): Reducer.Result<SearchState.Success, SearchAction, AuthorNavigation> {
        analytics.trackAuthorSelection(state.data, action.author)
        storeSearchedAuthorUseCase.store(action.author)
        // The state passes through untouched; only the event carries the click's effect.
        return Reducer.Result(state, event = AuthorNavigation.OpenAuthor(action.author))
    }
}
