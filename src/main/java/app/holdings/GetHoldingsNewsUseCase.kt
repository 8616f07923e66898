/*
 * Loads one page of news for a portfolio. execute uses Moshi to write a news-analysis request in
 * which only the id and page vary. It then decides whether pro articles may be shown and passes
 * the request JSON and that flag to the news repository. The repository's Result is returned as it
 * is.
 */
package app.holdings

import app.monitoring.Result
import com.quaterex.investing.holdings.data.request.HoldingsNewsRequest
import com.quaterex.investing.holdings.data.response.HoldingsNewsResponseData
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import holdings.data.HoldingsNewsRepository
import user.UserPurchaseSettings

// =====================================================================
// USE CASE: Get Holdings News
// Single responsibility: Fetch news and analysis for a portfolio.
// =====================================================================
internal class GetHoldingsNewsUseCase(
    private val holdingsNewsRepository: HoldingsNewsRepository,
    private val moshi: Moshi,
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
) {
    /**
     * The action, the "news" content type and setPartial "yes" are fixed, so calls for the same
     * portfolio and page always produce the same JSON.
     */
    private fun buildNewsRequestJson(portfolioId: Long, pageNumber: Int): String {
        val request = HoldingsNewsRequest(
            action = "get_news_analysis",
            portfolioId = portfolioId,
            contentType = "news",
            page = pageNumber,
            setPartial = "yes"
        )
        return moshi.adapter(HoldingsNewsRequest::class.java).toJson(request)
    }

    private fun isProArticlesEnabled(): Boolean {
        val isServiceActive = remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES)
        // Pro articles need both the remote SHOW_PRO_ARTICLES switch and a purchase. When the
        // switch is off, && short-circuits and isPurchased is never called.
        return isServiceActive && userPurchaseSettings.isPurchased()
    }

    suspend fun execute(
        portfolioId: Long,
        page: Int
    ): Result<HoldingsNewsResponseData> {
        val jsonRequest = buildNewsRequestJson(portfolioId, page)
        val isShowPro = isProArticlesEnabled()

        return holdingsNewsRepository.getHoldingsNews(jsonRequest, isShowPro)
    }
}
