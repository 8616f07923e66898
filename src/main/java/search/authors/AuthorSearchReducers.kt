/*
 * Gathers the author-search reducers into one ActionProcessor over SearchState, SearchAction and
 * AuthorNavigation, passing the injected set on unchanged.
 */
package search.authors

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.qanda.model.AuthorNavigation
import app.qanda.model.SearchAction
import app.qanda.model.SearchState

internal class AuthorSearchReducers(
    reducers: Set<Reducer<SearchAction, SearchState, SearchAction, AuthorNavigation>>
) : ActionProcessor<SearchState, SearchAction, AuthorNavigation>(
    reducers = reducers
)
