package email

import app.monitoring.Result
import password.ResetPasswordRepository

public class SubmitEmailUseCase(private val repository: ResetPasswordRepository) {
    /**
     * The address is passed through as given, with no checks here.
     */
    public suspend operator fun invoke(email: String): Result<Unit> =
        repository.resetPassword(email = email)
}
