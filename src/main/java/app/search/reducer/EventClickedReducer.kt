/*
 * Handles a click on an event in the search results: it records analytics, stores the clicked
 * event and asks for navigation to it. The search state is passed back unchanged.
 */
package app.search.reducer

import app.analytics.search2.SearchEventTracker
import app.mvi.Reducer
import app.search.events.StoreSearchedEventUseCase
import search4.EventNavigation
import search4.SearchAction
import search4.SearchState

internal class EventClickedReducer(
    private val storeSearchedEventUseCase: StoreSearchedEventUseCase,
    private val analytics: SearchEventTracker,
) : Reducer<SearchAction.EventClicked, SearchState.Success, SearchAction, EventNavigation> {

    /**
     * The action processor uses this class to route EventClicked actions to this reducer.
     */
    override val actionClass = SearchAction.EventClicked::class

    override suspend fun process(
        action: SearchAction.EventClicked,
        state: SearchState.Success,
    ): Reducer.Result<SearchState.Success, SearchAction, EventNavigation> {
        // Analytics gets the current result data as well as the clicked event, so this runs before
        // the state is returned.
        analytics.trackSelectedEvent(
            data = state.data,
            event = action.event
        )
        storeSearchedEventUseCase.store(action.event)
        // State is returned as is, so the results stay visible, and navigation is sent as a
        // one-off event by id.
        return Reducer.Result(
            state = state,
            event = EventNavigation.OpenEvent(action.event.id)
        )
    }
}
