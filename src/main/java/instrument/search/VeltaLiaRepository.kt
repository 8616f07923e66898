/*
 * Runs a search through the search API and wraps the outcome in a Result: the response's quotes
 * list on success, or a GeneralError failure wrapping any exception thrown along the way.
 */
package instrument.search

import app.veltalia.VeltaLia
import app.monitoring.Result
import app.search4.SearchApiProvider
import com.quaterex.investing.core.AppException

class VeltaLiaRepository(
    private val apiProvider: SearchApiProvider
) {
    suspend fun search(
        keyword: String?,
        sectionSubType: String?,
        source: String?
    ): Result<List<VeltaLia.Instrument>> {
        return try {
            val searchResult = apiProvider
                .getSearchApi()
                .searchByType(
                    keyword,
                    sectionSubType,
                    source
                )

            // If the response data is not VeltaLia.Data, this cast throws, and the catch below
            // reports that as a failure.
            val quotesData = searchResult.data as VeltaLia.Data
            val instruments = quotesData.quotes

            Result.Success(instruments)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
