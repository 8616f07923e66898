/*
 * Runs the resend countdown by returning a new StartResendCodeTimer with a smaller duration on
 * each pass. Each pass writes the remaining time into the message's {x} placeholder, until the
 * time runs out and the text is cleared.
 */
package emailverification.reducer

import app.core.TimeFormatter
import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import kotlinx.coroutines.delay

class ResendCodeTimerReducer(private val dateFormatter: TimeFormatter) :
    Reducer<VerifyCodeEvent.StartResendCodeTimer, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
    override val actionClass = VerifyCodeEvent.StartResendCodeTimer::class

    override suspend fun process(action: VerifyCodeEvent.StartResendCodeTimer, state: VerifyCodeState): Reducer.Result<VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect> {
        // On the first pass there is no timer text yet, so the full duration shows at once; later
        // passes wait one second.
        val delay = if (state.resendCodeTimerText != null) 1000L else 0L
        // For example, a duration of 3000 shows 3000, then 2000, then 1000. The next pass has
        // 1000-1000=0, so it clears the text and stops; a first-pass duration of 0 stops at once.
        val finished = action.duration - delay <= 0
        delay(delay)
        val text = if (finished) {
            null
        } else {
            action.message.replace("{x}", dateFormatter.formatHoursMinutesSeconds(action.duration - delay))
        }
        val timerFinal = if (finished) {
            null
        } else {
            VerifyCodeEvent.StartResendCodeTimer(action.message, action.duration - delay)
        }
        return Reducer.Result(state.copy(resendCodeTimerText = text), timerFinal)
    }
}
