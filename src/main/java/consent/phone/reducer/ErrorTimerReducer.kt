/*
 * Counts down a request-delay error one second per step. Each StartErrorTimer waits a second,
 * rewrites errorMessage with the seconds left and chains itself with the delay lowered by one. The
 * last step clears the message and isOnRequestDelay.
 */
package consent.phone.reducer

import app.mvi.Reducer
import app.webinar.phone.CountdownMessageFormatter
import kotlinx.coroutines.delay
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent

@Suppress("FunctionName")
internal class ErrorTimerReducer(
    private val timerErrorMapper: CountdownMessageFormatter
) : Reducer<
        PhoneEvent.StartErrorTimer,
        PhoneUiState.Success,
        PhoneEvent,
        VerificationEvent,
        > {
    override val actionClass = PhoneEvent.StartErrorTimer::class

    override suspend fun process(
        action: PhoneEvent.StartErrorTimer,
        state: PhoneUiState.Success,
    ): Reducer.Result<PhoneUiState.Success, PhoneEvent, VerificationEvent> {
        delay(1000)

        // Starting from delay 3, the message is formatted with 2 after one second, then with 1.
        // The next step, with delay 1, takes the else branch, so the error lasts about three
        // seconds in all.
        return if (action.error.delay > 1) {
            with(state) {
                copy(
                    data = data.copy(
                        errorMessage = timerErrorMapper.formatCountdownMessage(
                            message = action.error.error,
                            delay = action.error.delay - 1,
                        ),
                    )
                )
            }.toResult(PhoneEvent.StartErrorTimer(action.error.copy(delay = action.error.delay - 1)))
        } else {
            with(state) {
                copy(
                    data = data.copy(

                        errorMessage = "",
                        isOnRequestDelay = false
                    )
                )
            }.toResult(null)
        }
    }
}
