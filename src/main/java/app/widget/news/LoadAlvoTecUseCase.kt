/*
 * Loads the news list for a tab and maps it to models. Pro users on the watchlist tab get news for
 * their default portfolio through a JSON-string request. Every other case uses a key-value request
 * built around a screen id. Both paths pass a repository failure on with the same error, and both
 * map a success through the same mapper.
 */
package app.widget.news

import app.edition2.LanguageSettings
import app.monitoring.Result
import app.alvotec.NewsTab
import app.alvotec.AlvoTecModel
import com.google.gson.JsonObject
import news.widget2.AlvoTecRepository
import news3.NewsItemMapper
import portfolio.BindingType
import user.UserState
import user.isPro

class LoadAlvoTecUseCase(
    private val alvoTecRepository: AlvoTecRepository,
    private val languageManager: LanguageSettings,
    private val defaultPortfolioRepository: BindingType,
    private val alvoTecMapper: NewsItemMapper,
    private val userState: UserState
) {

    suspend operator fun invoke(newsType: NewsTab): Result<List<AlvoTecModel>> {
        // A non-pro user asking for WATCHLIST falls through to loadNews, where the screen id falls
        // back to "32".
        return  if (newsType == NewsTab.WATCHLIST && userState.user.isPro()) {
            loadValreTra()
        } else {
            loadNews(newsType)
        }
    }

    private suspend fun loadNews(newsType: NewsTab ) : Result<List<AlvoTecModel>> {
        val params = buildNewsParams(newsType)

        // The failure is wrapped again, not returned as it is, so that its success type becomes
        // the mapped model list.
        return when (val result = alvoTecRepository.getNewsList(params)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(alvoTecMapper.mapNews(result.value))
        }
    }

    private suspend fun loadValreTra(): Result<List<AlvoTecModel>> {
        val params = buildWatchlistParams(defaultPortfolioRepository.getDefaultPortfolioId())
        return when (val result = alvoTecRepository.getPortfolioNewsList(params)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(alvoTecMapper.mapNews(result.value))
        }
    }

    private fun buildNewsParams(newsType: NewsTab): HashMap<String, String> {
        // Tabs not listed here share the POPULAR id.
        val screenId = when (newsType) {
            NewsTab.MARKETS -> "9"
            NewsTab.POPULAR -> "32"
            NewsTab.LATEST -> "37"
            NewsTab.BREAKING -> "1009"
            else -> "32"
        }

        // Only the first page is requested, and the language id is read again on each call.
        val options: HashMap<String, String> = hashMapOf(
            "set_partial" to "yes",
            "screen_ID" to screenId,
            "page" to "1",
            "v" to "2",
            "pro_news" to "true",
            "lang_ID" to languageManager.getLangId().toString()
        )

        return options
    }

    private fun buildWatchlistParams(portfolioId: Long): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("action", "get_news_analysis")
        // The portfolio id is sent as a JSON number, while every other field, page included, is a
        // string.
        jsonObject.addProperty("portfolioid", portfolioId)
        jsonObject.addProperty("content_type", "news")
        jsonObject.addProperty("page", "1")
        jsonObject.addProperty("set_partial", "yes")
        jsonObject.addProperty("lang_ID", languageManager.getLangId().toString())

        return jsonObject.toString()
    }
}
