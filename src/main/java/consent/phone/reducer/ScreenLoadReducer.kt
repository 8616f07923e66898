/*
 * Loads phone verification data when the screen opens and turns the use case result into either a
 * Success or an Error state, with no chained action and no one-off event.
 */
package consent.phone.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.webinars2.WebinarPhoneVerificationTracker
import usecase3.LoadPhoneDataUseCase
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

internal class ScreenLoadReducer(
    private val analytics: WebinarPhoneVerificationTracker,
    private val useCase: LoadPhoneDataUseCase,
    private val errorMapper: ExceptionClassifier,
) : Reducer<PhoneEvent.ScreenLoad, PhoneUiState, PhoneEvent, VerificationEvent> {

    override val actionClass: KClass<PhoneEvent.ScreenLoad> = PhoneEvent.ScreenLoad::class

    override suspend fun process(action: PhoneEvent.ScreenLoad, state: PhoneUiState):
            Reducer.Result<PhoneUiState, PhoneEvent, VerificationEvent> {
        val type = action.data

        // Data is already loaded, keep the current state
        if (state is PhoneUiState.Success) return next(state, null)

        // This runs only while the state is not yet Success, so a repeated ScreenLoad after
        // loading logs no second screen view.
        analytics.trackScreenView(type.id)

        // On failure, the Error state keeps the action's data next to the classified error.
        return when (val result = useCase.load(type)) {
            is Result.Success -> next(PhoneUiState.Success(result.value), null)
            is Result.Failure -> next(PhoneUiState.Error(type, errorMapper.classify(result.error)), null)
        }
    }
}
