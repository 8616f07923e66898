/*
 * Handles a header click on a loaded technical screen by building a deep link to the instrument's
 * technical tab and emitting it as navigation.
 */
package technical.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import app.technical2.TechnicalEvent
import app.technical2.TechnicalEvent.HeaderClick
import app.technical2.TechnicalNavigation
import app.technical2.TechnicalNavigation.OpenTechnicalTab
import app.technical2.TechnicalState

class DeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : Reducer<HeaderClick, TechnicalState.Success, TechnicalEvent, TechnicalNavigation> {

    /**
     * Only the Success state type is accepted, so this reducer applies only once data has loaded.
     */
    override val actionClass = HeaderClick::class

    override suspend fun process(
        action: HeaderClick,
        state: TechnicalState.Success,
    ): Result<TechnicalState.Success, TechnicalEvent, TechnicalNavigation> {
        val url = deepLinkFactory.buildTabUrl(state.instrumentId, InstrumentTab.TECHNICAL)
        // The state passes through unchanged and no follow-up event is sent; the navigation
        // carries the built URL.
        return Result(state, null, OpenTechnicalTab(url))
    }
}
