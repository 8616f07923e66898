/*
 * Fetches one news article by id and maps it into saved-comment article data. loadNewsArticle
 * decides whether pro content is requested, buildRequestParams packs the id, that flag and the
 * language into a string map, and the API call takes that map. A success is mapped with the
 * language and the requested id, while a failure passes its error through unchanged.
 */
package app.comments.usecase2

import app.comments.data.ArticlesApi
import app.comments.mapping.SavedArticleMapper
import app.comments.saved.SavedCommentArticleData
import app.monitoring.Result
import analysis.container.Screen2
import articles.ArticlesRequestData
import user.UserPurchaseSettings
import com.google.gson.Gson
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class LoadNewsArticleByIdUseCase
    constructor(
        private val api: ArticlesApi,
        private val remoteConfigRepository: SettingValueReader,
        private val mapper: SavedArticleMapper,
        private val userPurchaseSettings: UserPurchaseSettings,
    ) {
        private fun buildRequestParams(
            articleId: Long,
            proNews: Boolean,
            langId: Int,
        ): HashMap<String, String> {
            // The id is wrapped in a one-element list and serialized with Gson, so the data value
            // is a JSON array even for a single article.
            val articlesDataObject = ArticlesRequestData(Screen2.NEWS.code, listOf(articleId.toString()))
            val params =
                hashMapOf(
                    "data" to Gson().toJson(listOf(articlesDataObject)),
                    "pro_news" to proNews.toString(),
                    "lang_ID" to langId.toString(),
                )
            return params
        }

        suspend fun loadNewsArticle(
            articleId: Long,
            langId: Int,
        ): Result<SavedCommentArticleData> {
            // Pro news is asked for only when the remote flag is on and the user is pro; if either
            // is false, pro_news is sent as false.
            val showProArticles =
                remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) &&
                    userPurchaseSettings.isProUser()
            val params = buildRequestParams(articleId, showProArticles, langId)
            return when (val response = api.getNewsArticleInfoById(params)) {
                is app.monitoring.Result.Success -> Result.Success(mapper.mapNewsArticle(response.value, langId, articleId))
                is app.monitoring.Result.Failure -> Result.Failure(response.error)
            }
        }
    }
