/*
 * Loads the profile for a ScreenLoad action and turns the outcome into screen state. A success
 * wraps the loaded value in SuccessState, a failure becomes ErrorState, and neither branch chains
 * another action.
 */
package feature.profile.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.profile.model.NavigationEvent
import app.profile.model.ProfileEvent
import app.profile.model.ScreenState
import app.profile2.LoadProfileUseCase
import kotlin.reflect.KClass

internal class ProfileScreenLoadReducer(
    private val loadProfileUseCase: LoadProfileUseCase,
) : Reducer<ProfileEvent.ScreenLoad, ScreenState, ProfileEvent, NavigationEvent> {

    override val actionClass: KClass<ProfileEvent.ScreenLoad> = ProfileEvent.ScreenLoad::class

    override suspend fun process(
        action: ProfileEvent.ScreenLoad, state: ScreenState,
    ): Reducer.Result<ScreenState, ProfileEvent, NavigationEvent> {
        // The current state is not consulted, so a repeated ScreenLoad replaces whatever the
        // screen showed with the new outcome.
        val result = loadProfileUseCase.load(action.instrumentId)
        return when (result) {
            is Result.Success -> {
                result(
                    state = ScreenState.SuccessState(result.value),
                    action = null,
                )
            }

            is Result.Failure -> {
                result(
                    state = ScreenState.ErrorState,
                    action = null,
                )
            }
        }
    }
}
