/*
 * Fetches an author's profile and one numbered page of their articles. Each call is wrapped by
 * request into a Result and reduced to the screenData of the first data entry.
 */
package app.author.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.author.profile.data.response.ArticlesPageResponse
import com.quaterex.investing.feature.author.profile.data.response.AuthorProfileResponse
import db.AuthorProfileApi

class AuthorProfileRepository(
    private val api: AuthorProfileApi
) {

    suspend fun getAuthorProfile(authorId: String): Result<AuthorProfileResponse.ScreenData> = request {
        api.getAuthorProfile(authorId).data.first().screenData
    }

    suspend fun getArticlesPage(
        authorId: String, page: Int
    ): Result<ArticlesPageResponse.ScreenData> = request {
        // first() throws if data is empty.
        api.getArticlesPage(authorId, page).data.first().screenData
    }
}
