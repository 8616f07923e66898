/*
 * Passes an email to the password-reset repository and returns its Result unchanged, with no
 * validation of its own.
 */
package email

import app.monitoring.Result
import password.ResetPasswordRepository

internal class SubmitEmailUseCase(private val repository: ResetPasswordRepository) {
    public suspend operator fun invoke(email: String): Result<Unit> =
        repository.reset(email = email)
}
