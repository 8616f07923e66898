/*
 * Turns the repository's verify result into a Unit result. Repository failures pass through with
 * their error, and a success counts only when its status is exactly "ok".
 */
package app.webinar.consent

import app.monitoring.Result
import app.webinar.verify.VerifyCodeRepository
import com.quaterex.investing.feature.webinar.consent.code.model.VerifyException

class VerifyCodeUseCase(private val repository: VerifyCodeRepository) {

  suspend fun verify(code: String): Result<Unit> =
    when (val result = repository.verify(code)) {
      is Result.Failure -> Result.Failure(result.error)
      is Result.Success -> {
        val system = result.value

        if (system.status == "ok") {
          Result.Success(Unit)
        } else {
          // Any other status fails with a VerifyException carrying action.message when both are
          // non-null, otherwise with a generic Exception.
          system.action?.message?.let { VerifyException(it) }?.let { exception ->
            Result.Failure(exception)
          } ?: Result.Failure(Exception("verification failed"))
        }
      }
    }
}
