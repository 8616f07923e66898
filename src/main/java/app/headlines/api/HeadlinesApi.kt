package app.headlines.api

import com.quaterex.investing.feature.headlines.data.response.ArticlesResponse
import u10.f_2
import u10.t_2

interface HeadlinesApi {

  /**
   * Screen id is fixed in the path; only the page number varies per call.
   */
  @f_2("/get_screen.php?screen_ID=1009")
  suspend fun getArticles(
    @t_2("page") page: Int,
  ): ArticlesResponse?
}
