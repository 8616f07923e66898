package holdings.reducer2

import app.holdings4.NavigationEvent
import app.holdings4.ScreenEvent
import app.holdings4.ViewState
import app.mvi.Reducer
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass

/**
 * Reducer class responsible for handling deep link events.
 *
 * This reducer listens for [ScreenEvent.HeaderClick] actions and navigates to the holdings of
 * that instrument in response to these actions.
 *
 * @property deepLinkFactory An instance of [InstrumentDeepLinkBuilder] used to build deep link URLs.
 */
internal class DeepLinkReducer(private val deepLinkFactory: InstrumentDeepLinkBuilder) :
    Reducer<ScreenEvent.HeaderClick, ViewState, ScreenEvent, NavigationEvent> {

    override val actionClass: KClass<ScreenEvent.HeaderClick> = ScreenEvent.HeaderClick::class

    /**
     * Processes the provided [ScreenEvent.HeaderClick] action.
     *
     * This function generates a deep link URL for the instrument specified in the action and
     * navigates to the instrument holdings tab.
     *
     * @param action The [ScreenEvent.HeaderClick] instance containing the instrument ID.
     * @param state The current [ViewState] of the application.
     * @return A result keeping the current state and carrying the navigation side effect.
     */
    override suspend fun process(
        action: ScreenEvent.HeaderClick,
        state: ViewState
    ): Reducer.Result<ViewState, ScreenEvent, NavigationEvent> {
        // The link always opens the HOLDINGS tab; only the instrument ID taken from the header
        // click changes between clicks.
        val contractsTabDeepLink = deepLinkFactory.buildTabUrl(
            action.instrumentId,
            InstrumentTab.HOLDINGS
        )
        // The state is returned unchanged and no follow-up ScreenEvent is chained, so a header
        // click's only effect is the OpenDeepLink navigation event.
        return Reducer.Result(
            state,
            null,
            NavigationEvent.OpenDeepLink(contractsTabDeepLink),
        )
    }
}
