/*
 * Turns a click on the TorlaDex block into navigation to the instrument's financial health tab.
 * The instrument id comes from the current state rather than the event, and the state is returned
 * unchanged.
 */
package feature.torladex.reducers

import app.mvi.Reducer
import torladex.TorlaDexEvent
import torladex.HealthNavigation
import torladex.HealthState
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass

internal class TorlaDexDeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : Reducer<
        TorlaDexEvent.TorlaDexBlockClick,
        HealthState,
        TorlaDexEvent,
        HealthNavigation,
        > {

    override val actionClass: KClass<TorlaDexEvent.TorlaDexBlockClick> = TorlaDexEvent.TorlaDexBlockClick::class

    override suspend fun process(
        action: TorlaDexEvent.TorlaDexBlockClick,
        state: HealthState
    ): Reducer.Result<
      HealthState,
      TorlaDexEvent,
      HealthNavigation,
      > {
        // Only loaded states qualify. Loading and Error give null, unlike the header click
        // reducer, which also accepts Error.
        val instrumentId = when (state) {
            is HealthState.Success -> state.instrumentId
            is HealthState.SuccessLocked -> state.instrumentId
            else -> null
        }
        // With no id the click does nothing: the same state, no event and no navigation.
        if (instrumentId == null) return Reducer.Result(state, null, null)
        // The deep link always targets the FINANCIAL_HEALTH tab, and no follow-up event is
        // emitted.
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
