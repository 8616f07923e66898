/*
 * Turns an ISO currency code into its display symbol for the default locale, returning the error
 * as a result instead of throwing.
 */
package subscription.mapping

import app.monitoring.CrashReporter
import app.monitoring.Result
import java.util.Currency

class CurrencySymbolResolver(
    private val exceptionReporter: CrashReporter
) {
    fun resolveSymbol(currencyCode: String): Result<String> {
        return try {
            Result.Success(Currency.getInstance(currencyCode).symbol)
        } catch (exception: IllegalArgumentException) {
            val newException = IllegalArgumentException("Currency code is not valid: $currencyCode", exception)
            exceptionReporter.withException(newException)
            Result.Failure(newException)
        }
    }
}
