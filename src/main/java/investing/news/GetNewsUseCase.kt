/*
 * Loads one page of an instrument's news, including replies only when pro news is enabled. It
 * wraps the mapped items and the repository's next-page value into a page model. Any repository
 * failure is rewrapped with the same error.
 */
package investing.news

import news.data.InstrumentNewsRepository
import app.news3.NewsItemMapper
import app.news4.InstrumentNewsPageModel as InstrumentNewsPage
import app.monitoring.Result

class GetNewsUseCase internal constructor(
    private val instrumentNewsRepository: InstrumentNewsRepository,
    private val hasProNewsEnabledUseCase: HasProNewsEnabledUseCase,
    private val newsItemMapper: NewsItemMapper,
) {

    suspend fun execute(instrumentId: Long, page: Int): Result<InstrumentNewsPage> {

        val withProNews = hasProNewsEnabledUseCase.isProNewsEnabled()

        return when (
            val newsDataResult = instrumentNewsRepository.getNews(
                instrumentId = instrumentId,
                page = page,
                includeReplies = withProNews,
            )
        ) {
            is Result.Failure -> Result.Failure(newsDataResult.error)
            is Result.Success -> {
                // The next-page value is passed through unchanged, not computed from the requested
                // page.
                val nextPage = newsDataResult.value.screenData.nextPage
                val items = newsDataResult.value.screenData.news
                    .map { newsItemMapper.map(itemData = it) }
                // The arguments are positional: the next page first, then the mapped items.
                Result.Success(InstrumentNewsPage(nextPage, items))
            }
        }
    }
}
