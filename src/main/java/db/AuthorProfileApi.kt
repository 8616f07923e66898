/*
 * Retrofit calls for an author's screen, with authorID appended to each fixed path. The profile
 * request always asks for page 1, and the articles request passes its own page and a
 * partial-screen flag.
 */
package db

import com.quaterex.investing.feature.author.profile.data.response.ArticlesPageResponse
import com.quaterex.investing.feature.author.profile.data.response.AuthorProfileResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AuthorProfileApi {

    @GET("/get_screen.php?screen_ID=55&page=1")
    suspend fun getAuthorProfile(@Query("authorID") authorId: String): AuthorProfileResponse

    @GET("/get_screen.php?screen_ID=55&set_partial=yes&TRACKING_FIRED=true")
    suspend fun getArticlesPage(
        @Query("authorID") authorId: String,
        @Query("page") page: Int
    ): ArticlesPageResponse
}
