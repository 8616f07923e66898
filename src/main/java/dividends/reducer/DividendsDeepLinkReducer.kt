/*
 * Turns a dividends-details click into a one-off navigation event that carries the dividends tab
 * URL of the clicked instrument, leaving the screen state untouched.
 */
package dividends.reducer

import app.mvi.Reducer
import dividends.ui.DividendsEvent
import dividends.ui.DividendsIntent
import dividends.ui.DividendsState
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass

class DividendsDeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : Reducer<DividendsIntent.DividendsDetailsClicked, DividendsState, DividendsIntent, DividendsEvent> {

    /**
     * Declares the one intent type this reducer processes.
     */
    override val actionClass: KClass<DividendsIntent.DividendsDetailsClicked> =
        DividendsIntent.DividendsDetailsClicked::class

    override suspend fun process(
        action: DividendsIntent.DividendsDetailsClicked,
        state: DividendsState
    ): Reducer.Result<DividendsState, DividendsIntent, DividendsEvent> {
        val tabUrl = deepLinkFactory.buildTabUrl(action.instrumentId, InstrumentTab.DIVIDENDS)
        // The incoming state is returned unchanged, no follow-up intent is chained (null), and the
        // deep-link event is left for the UI to act on.
        return Reducer.Result(
            state,
            null,
            DividendsEvent.OpenDeepLink(tabUrl)
        )
    }
}
