/*
 * Turns an OpenDetails tap on an unlocked screen into navigation. It first logs the tap for the
 * instrument, then returns the state unchanged with an OpenDetails event that carries the
 * navigation data built here.
 */
package fairvalue.reducer

import app.mvi.Reducer
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import dorsadex.state.InstrumentState
import fairvalue.analytics.FairValueAnalytics
import app.navigation14.FairValueAction
import ui3.UiEvent
import kotlin.reflect.KClass

internal class NavigateToFairValueReducer(
    private val analytics: FairValueAnalytics
) : Reducer<UiEvent.OpenDetails, InstrumentState.Unlocked, UiEvent, FairValueAction> {

    override val actionClass: KClass<UiEvent.OpenDetails>
        get() = UiEvent.OpenDetails::class

    override suspend fun process(
        action: UiEvent.OpenDetails,
        state: InstrumentState.Unlocked
    ): Reducer.Result<InstrumentState.Unlocked, UiEvent, FairValueAction> {
        analytics.sendTapToPresentFullViewEvent(state.instrumentId)

        // The second argument is passed positionally as 0f. The sub-screen "OVERVIEW" ties
        // this navigation to the overview section.
        val data = FairValueNavigationData(
            instrumentId = state.instrumentId,
            0f,
            expandModelsList = true,
            instrumentSubScreen = "OVERVIEW"
        )

        // The state is returned as is and only the event carries the change, so the screen stays
        // Unlocked while the navigation event is handled elsewhere.
        return Reducer.Result(
            state = state,
            event = FairValueAction.OpenDetails(data)
        )
    }
}
