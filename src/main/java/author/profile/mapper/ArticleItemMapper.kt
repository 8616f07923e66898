package author.profile.mapper

import M00.a_2
import M00.c_2
import app.core.TimeFormatter
import author.profile.ArticleData
import com.quaterex.investing.feature.author.profile.data.response.ArticleResponse
import java.util.concurrent.TimeUnit

class ArticleItemMapper(
    private val dateFormatter: TimeFormatter,
) {

    fun mapArticles(articles: List<ArticleResponse>): c_2<ArticleData> {
        // Timestamps are converted from seconds to milliseconds before formatting, so 90 becomes
        // 90000. An empty input list gives an empty result.
        val list = articles.map { response ->
            ArticleData(
                id = response.id,
                title = response.title,
                author = response.author,
                date = dateFormatter.formatWithOptionalLocale(
                    TimeUnit.SECONDS.toMillis(response.timestamp),
                    "MMM dd, yyyy HH:mm"
                ),
                commentsCount = response.commentsCount,
            )
        }
        return a_2.i(list)
    }
}
