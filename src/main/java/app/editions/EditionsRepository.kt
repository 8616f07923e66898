/*
 * Sends an edition change as an app registration request and reports the outcome as a Result.
 */
package app.editions

import com.quaterex.investing.core.AppException
import app.monitoring.Result

class EditionsRepository(private val editionsApiProvider: RegistrationApiProvider) {
    suspend fun changeEdition(query: HashMap<String, String>): Result<Boolean> {
        return try {
            // The response body is discarded. Any exception thrown by the call or by API creation
            // becomes a Failure wrapping GeneralError.
            editionsApiProvider.createRegistrationApi().registerApp(query)
            Result.Success(true)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
