/*
 * Builds a short news preview for an instrument. It checks whether pro news is enabled and fetches
 * page 0, including replies only in that case. It then maps at most the first three items into an
 * immutable list. A repository failure is passed on with its original error.
 */
package investing.news

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import news.data.InstrumentNewsRepository
import app.news3.NewsItemMapper
import app.news4.NewsItem
import app.monitoring.Result

class GetNewsOverviewUseCase internal constructor(
    private val instrumentNewsRepository: InstrumentNewsRepository,
    private val hasProNewsEnabledUseCase: HasProNewsEnabledUseCase,
    private val newsItemMapper: NewsItemMapper,
) {

    suspend fun execute(instrumentId: Long): Result<ImmutableList<NewsItem.ContentItem>> {
        val withProNews = hasProNewsEnabledUseCase.isProNewsEnabled()

        return when (
            val newsDataResult = instrumentNewsRepository.getNews(
                instrumentId = instrumentId,
                page = 0,
                includeReplies = withProNews,
            )
        ) {
            is Result.Failure -> Result.Failure(newsDataResult.error)
            is Result.Success -> {
                // The sequence maps only the items it takes. Five news items yield three mapped
                // items, and one item yields a one-item list.
                val news = newsDataResult.value.screenData.news
                    .asSequence()
                    .take(3)
                    .map { newsItemMapper.map(itemData = it) }
                    .toImmutableList()
                Result.Success(news)
            }
        }
    }
}
