/*
 * Builds a ResendCodeResult that keeps the server message and converts the delay from seconds to
 * milliseconds only when the message contains "{x}". For example, a delay of 30 becomes 30000;
 * without the placeholder it becomes 0.
 */
package app.login2

import app.login.model.ResendCodeResult
import com.quaterex.investing.services.login.data.response.ResendCodeResponse
import java.util.concurrent.TimeUnit

class ResendCodeMapper {

    fun toResendCodeResult(registrationAction: ResendCodeResponse.RegistrationAction): ResendCodeResult {
        // The delay only applies when the message has a placeholder for it
        val delayMillis = if (registrationAction.errorMessage.contains("{x}")) {
            TimeUnit.SECONDS.toMillis(registrationAction.delay)
        } else {
            0L
        }
        return ResendCodeResult(
            message = registrationAction.errorMessage,
            delay = delayMillis
        )
    }
}
