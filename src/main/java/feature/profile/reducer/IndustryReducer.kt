/*
 * On an industry click, reads the industry id from the loaded profile model and emits OpenScreener
 * keyed by "industry" with that id. The state is returned as it is.
 */
package feature.profile.reducer

import app.mvi.Reducer
import app.profile.model.NavigationEvent
import app.profile.model.ProfileEvent
import app.profile.model.ScreenState
import kotlin.reflect.KClass

internal class IndustryReducer : Reducer<ProfileEvent.IndustryClicked, ScreenState.SuccessState, ProfileEvent, NavigationEvent> {
    override val actionClass: KClass<ProfileEvent.IndustryClicked> = ProfileEvent.IndustryClicked::class

    override suspend fun process(
        action: ProfileEvent.IndustryClicked,
        state: ScreenState.SuccessState,
    ): Reducer.Result<ScreenState.SuccessState, ProfileEvent, NavigationEvent> {
        // When industryId is null the event is null too, so the click produces no navigation.
        val navEvent = state.model.industryId?.let {
            NavigationEvent.OpenScreener(key = "industry", value = it)
        }
        return Reducer.Result(
            state = state,
            event = navEvent,
        )
    }
}
