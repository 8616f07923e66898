/*
 * Handles an instrument click in search. It reports the click to analytics, then returns the state
 * unchanged along with a navigation event that opens the clicked instrument.
 */
package search.reducers

import search.analytics.ScreenNameFactory
import app.mvi.Reducer
import kotlin.reflect.KClass
import search6.InstrumentNavigation
import search6.SearchAction
import search6.SearchState

class AnalyticsReducer(private val analytics: ScreenNameFactory) :
    Reducer<SearchAction.InstrumentClicked,
            SearchState,
            SearchAction,
            InstrumentNavigation> {

    override val actionClass: KClass<SearchAction.InstrumentClicked> =
        SearchAction.InstrumentClicked::class

    override suspend fun process(
        action: SearchAction.InstrumentClicked,
        state: SearchState
    ): Reducer.Result<SearchState, SearchAction, InstrumentNavigation> {

        analytics.sendEvent(action.instrument, action.sectionType)

        // Only the event changes anything here. It is built from the instrument id, so navigation
        // needs nothing more from the model.
        return Reducer.Result(
            state,
            event = InstrumentNavigation.OpenInstrument(action.instrument.id)
        )
    }
}
