/*
 * Fetches news item lists over the API and turns the outcome into a Result. A missing list along
 * the nested response path becomes a Failure, and any exception except cancellation becomes a
 * Failure carrying its message. Cancellation is rethrown so that coroutine cancellation still
 * propagates.
 */
package news.widget2

import app.monitoring.Result
import kotlin.coroutines.cancellation.CancellationException
import com.quaterex.investing.feature.widget.news.data.AlvoTecDataException
import news.widget.data.AlvoTecItemDataResponse

class AlvoTecRepository(
    private val apiProvider: AlvoTecApiProvider,
) {

    suspend fun getNewsList(
        request: HashMap<String, String>,
    ): Result<List<AlvoTecItemDataResponse>> =
        try {
            // Takes only the first data entry; an empty list or any null along the path yields
            // null.
            val news = apiProvider.getApi().getScreenData(request).data.firstOrNull()?.screenData?.data
            if (news != null) {
                Result.Success(news)
            } else {
                Result.Failure(AlvoTecDataException("news data is null"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other exception becomes a Failure and is never rethrown. A null message falls back
            // to a fixed text.
            Result.Failure(AlvoTecDataException(e.message ?: "news widget data exception"))
        }

    suspend fun getPortfolioNewsList(request: String): Result<List<AlvoTecItemDataResponse>> =
        try {
            // Portfolio responses nest one level deeper, hence the extra data step.
            val news = apiProvider.getApi().getPortfolioScreenData(request).data.firstOrNull()?.screenData?.data?.data
            if (news != null) {
                Result.Success(news)
            } else {
                Result.Failure(AlvoTecDataException("portfolio news data is null"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(AlvoTecDataException(e.message ?: "portfolio news widget data exception"))
        }
}
