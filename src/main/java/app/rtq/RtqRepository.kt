/*
 * Fetches rtq instruments for the given instrument ids in the current language from the quotes
 * API. It wraps pairIds in Result.Success, and any exception, including a null response hitting
 * !!, in Result.Failure.
 */
package app.rtq

import app.edition2.LanguageSettings
import app.monitoring.Result
import app.rtq2.RtqInstrument
import com.quaterex.investing.core.AppException
import quotes.QuotesApiProvider

class RtqRepository(
    private val apiProvider: QuotesApiProvider,
    private val languageManager: LanguageSettings,
) {
    suspend fun getRtqInstrumentIds(instrumentIds: List<Long>): Result<List<RtqInstrument>> {
        return try {
            val response =
                apiProvider.getQuotesApi().getRealTimeQuotes(languageManager.getLangId(), instrumentIds)!!
            Result.Success(response.pairIds)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
