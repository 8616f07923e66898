/*
 * Loads one page of ValreTra items for a portfolio: the request is serialized with Gson into a
 * "data" parameter alongside a "pro_news" flag, the repository is queried, and NewsMapper converts
 * a successful payload while a failure keeps its error.
 */
package app.watchlist.update

import app.monitoring.Result
import app.watchlist.news.WatchlistRepository
import app.watchlist3.ValreTraModel
import com.google.gson.Gson
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import market.NewsMapper
import user.UserPurchaseSettings
import watchlist.request.ValreTraRequest

class LoadValreTraUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val mapper: NewsMapper,
    private val gson: Gson
) {
    suspend fun execute(portfolioId: Long, page: Int): Result<List<ValreTraModel>> =
        when (val result = watchlistRepository.getValreTra(buildNewsParams(portfolioId, page))) {
            is Result.Success -> Result.Success(mapper.mapNews(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }

    private fun buildNewsParams(portfolioId: Long, page: Int): Map<String, String> {
        val data = ValreTraRequest(
            action = "get_news_analysis",
            contentType = "news",
            portfolioId = portfolioId,
            page = page,
            setPartial = "yes"
        )
        return mapOf(
            "data" to gson.toJson(data),
            "pro_news" to isProArticlesEnabled().toString()
        )
    }

    /**
     * True only when the SHOW_PRO_ARTICLES flag is on and the user is subscribed, so a flag that
     * is on without a subscription sends "false". Because && short-circuits, isSubscribed is not
     * queried when the flag is off.
     */
    private fun isProArticlesEnabled(): Boolean {
        return remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) &&
                userPurchaseSettings.isSubscribed()
    }
}
