/*
 * Handles a profile header click by building a deep link to the PROFILE tab of the clicked
 * instrument and emitting it as OpenDeepLink. The success state is passed back unchanged.
 */
package feature.profile.reducer

import app.mvi.Reducer
import app.profile.model.NavigationEvent
import app.profile.model.ProfileEvent
import app.profile.model.ScreenState
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass

internal class ProfileDeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : Reducer<ProfileEvent.HeaderClick, ScreenState.SuccessState, ProfileEvent, NavigationEvent> {
    override val actionClass: KClass<ProfileEvent.HeaderClick> = ProfileEvent.HeaderClick::class

    override suspend fun process(
        action: ProfileEvent.HeaderClick,
        state: ScreenState.SuccessState,
    ): Reducer.Result<ScreenState.SuccessState, ProfileEvent, NavigationEvent> {
        // The instrument id comes from the action rather than from the state's model, so the link
        // targets whichever instrument the click carried.
        val deepLink = deepLinkFactory.buildTabUrl(
            instrumentId = action.instrumentId,
            tab = InstrumentTab.PROFILE,
        )
        return Reducer.Result(
            state = state,
            event = NavigationEvent.OpenDeepLink(deepLink),
        )
    }
}
