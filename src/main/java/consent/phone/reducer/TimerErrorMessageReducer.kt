/*
 * Puts the error text carried by ShowError into errorMessage. When that text contains the "{x}"
 * placeholder, it is formatted with the delay, the screen is marked as on request delay, and
 * ErrorTimerReducer's countdown starts.
 */
package consent.phone.reducer

import app.mvi.Reducer
import app.webinar.phone.CountdownMessageFormatter
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

@Suppress("FunctionName")
internal class TimerErrorMessageReducer(
    private val timerErrorMapper: CountdownMessageFormatter
) : Reducer<
        PhoneEvent.ShowError,
        PhoneUiState.Success,
        PhoneEvent,
        VerificationEvent,
        > {
    override val actionClass = PhoneEvent.ShowError::class

    override suspend fun process(
        action: PhoneEvent.ShowError,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {
        // Only the placeholder decides the branch. A text with "{x}" first shows the full delay,
        // because ErrorTimerReducer shows delay minus one after its first second.
        return if (action.error.error.contains("{x}")) {

            with(state) {
                copy(
                    data = data.copy(
                        errorMessage = timerErrorMapper.formatCountdownMessage(
                            message = action.error.error,
                            delay = action.error.delay,
                        ),
                        isOnRequestDelay = true
                    )
                )
            }.toResult(PhoneEvent.StartErrorTimer(action.error))
        } else {
            // Without the placeholder the text is shown as it is, with no timer, and
            // isOnRequestDelay is left untouched.
            with(state) {
                copy(
                    data = data.copy(

                        errorMessage = action.error.error,
                    )
                )
            }.toResult(null)
        }
    }
}
