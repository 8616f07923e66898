/*
 * Turns a header click into navigation to the instrument's financial health tab. It uses the
 * instrument id held by the current state and leaves that state as it is.
 */
package feature.torladex.reducers

import app.mvi.Reducer
import torladex.TorlaDexEvent
import torladex.HealthNavigation
import torladex.HealthState
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass

internal class TorlaDexIdDeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : Reducer<
        TorlaDexEvent.HeaderClick,
        HealthState,
        TorlaDexEvent,
        HealthNavigation,
        > {

    override val actionClass: KClass<TorlaDexEvent.HeaderClick> = TorlaDexEvent.HeaderClick::class

    override suspend fun process(
        action: TorlaDexEvent.HeaderClick,
        state: HealthState
    ): Reducer.Result<
      HealthState,
      TorlaDexEvent,
      HealthNavigation,
      > {
        // Error also qualifies here, so the header still navigates after a failed load. Loading
        // and any other state yield null.
        val instrumentId = when (state) {
            is HealthState.Success -> state.instrumentId
            is HealthState.SuccessLocked -> state.instrumentId
            is HealthState.Error -> state.instrumentId
            else -> null
        }
        // With no id there is no navigation, and the state comes back unchanged.
        if (instrumentId == null) return Reducer.Result(state, null, null)
        // The deep link builder receives the id and the FINANCIAL_HEALTH tab; no follow-up event
        // is emitted.
        return Reducer.Result(
            state,
            null,
            HealthNavigation.OpenHealthTab(
                deepLink = deepLinkFactory.buildTabUrl(
                    instrumentId = instrumentId,
                    tab = InstrumentTab.FINANCIAL_HEALTH,
                ),
            ),
        )
    }
}
