/*
 * Fetches news lists, single articles and popular news from a remote news API, and keeps a local
 * list of recently searched news. Each fetch creates an API from the provider and passes whether
 * pro articles are included. It maps the response to News models and wraps them in a Result. Any
 * exception, including failed require checks and null responses hit by !!, becomes a Failure
 * holding GeneralError. The searched-news methods call the DAO directly, without that wrapping.
 */
package news.repository

import analysis.container.Screen2
import app.dao.UserDao
import app.market.News
import app.monitoring.Result
import app.news.NewsListResponse
import app.news.api.NewsApiProvider
import articles.request.GetArticlesRequest
import common.settings.SettingValueReader
import com.quaterex.investing.core.AppException
import com.google.gson.Gson
import user.UserPurchaseSettings
import user.isProUser
import UI.NewsEntityMapper
import UI.NewsMapper
import common.settings.RemoteConfigKey

class NewsRepository(
    private val gson: Gson,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val newsApiProvider: NewsApiProvider,
    private val searchedNewsDao: UserDao,
    private val newsResponseMapper: NewsMapper,
    private val remoteConfigRepository: SettingValueReader,
    private val searchedNewsEntityMapper: NewsEntityMapper
) {
    /**
     * Evaluated on every access, so a change in the remote flag or purchase state applies to the
     * next request; both must be true.
     */
    private val isProArticlesEnabled: Boolean
        get() = remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) && userPurchaseSettings.isProUser

    suspend fun clearSearchedNews() {
        searchedNewsDao.clear()
    }

    suspend fun fetchArticles(ids: List<Long>): Result<List<News>> = try {
        // An empty id list throws here, so the call returns Failure before any network request.
        require(ids.isNotEmpty())

        val response = newsApiProvider.createNewsApi()
            .getArticle(
                data = gson.toJson(
                    listOf(
                        GetArticlesRequest(
                            mmtId = Screen2.NEWS.code,
                            itemsIds = ids.map { it.toString() }
                        )
                    )
                ),
                includeProNews = isProArticlesEnabled
            )!!

        // Only the first entry of data is read; a null or empty list throws and ends in Failure.
        val articles = response.data!!.first().screenData.news

        require(articles.isNotEmpty())

        Result.Success(newsResponseMapper.toNewsModels(articles))
    } catch (e: Exception) {
        Result.Failure(AppException.GeneralError(e))
    }

    suspend fun fetchNews(
        page: Int,
        screenId: Int,
        instrumentId: Long
    ): Result<NewsListResponse> = try {
        // A non-positive instrumentId sends a null pairId instead of the id.
        val response = newsApiProvider.createNewsApi()
            .getNews(
                screenId = screenId,
                page = page,
                includeProNews = isProArticlesEnabled,
                pairId = instrumentId.takeIf { it > 0 }
            )!!
            .data!!.first()

        // A missing nextPage becomes -1 and missing analysis an empty list, so neither field is
        // null.
        Result.Success(
            NewsListResponse(
                newsResponseMapper.toNewsModels(response.screenData.news),
                response.screenData.analysis ?: emptyList(),
                response.screenLayout,
                response.screenData.nextPage ?: -1
            )
        )
    } catch (e: Exception) {
        Result.Failure(AppException.GeneralError(e))
    }

    suspend fun fetchPopularNews(): Result<List<News>> = try {
        val response = newsApiProvider.createNewsApi()
            .searchNews(
                includeProNews = isProArticlesEnabled
            )!!
            .data!!.news

        // An empty search result counts as a failure, not an empty Success.
        require(response.isNotEmpty())

        Result.Success(newsResponseMapper.toSearchNewsModels(response))
    } catch (e: Exception) {
        Result.Failure(AppException.GeneralError(e))
    }

    suspend fun findRecentlySearched(): List<News> =
        searchedNewsEntityMapper.toNewsModels(searchedNewsDao.getAll().orEmpty().filterNotNull())

    suspend fun upsertSearchedNews(news: News) {
        val searchedNews = searchedNewsDao.getAll().orEmpty().filterNotNull()
        // At most 10 entries are kept; the last one makes room for a news item not yet stored
        if (searchedNews.size >= 10 && searchedNews.all { it.id != news.id }) {
            searchedNewsDao.delete(searchedNews.last())
        }

        searchedNewsDao.insert(searchedNewsEntityMapper.toNewsEntity(news))
    }
}
