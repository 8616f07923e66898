/*
 * Builds a short preview of an instrument's analysis feed. It reads the pro-articles flag and
 * requests page 0 from the repository. It returns mapped content items as an immutable list, or
 * the repository's error.
 */
package analysisusecase

import analysis.mapper.InstrumentAnalysisMapper
import app.monitoring.Result
import instrument.analysis.InstrumentAnalysisRepository as AnalysisRepository
import instrument.analysis2.FeedItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class GetAnalysisOverviewUseCase(
    private val instrumentAnalysisRepository: AnalysisRepository,
    private val hasProArticlesEnabledUseCase: HasProArticlesEnabledUseCase,
    private val analysisItemMapper: InstrumentAnalysisMapper
) {

    suspend fun execute(instrumentId: Long): Result<ImmutableList<FeedItem.ContentItem>> {
        val hasProArticles = hasProArticlesEnabledUseCase.isProArticlesEnabled()
        // The page is fixed at 0 here, while the list use case takes the page as an argument.
        return when (val result = instrumentAnalysisRepository.getAnalysis(instrumentId, 0, hasProArticles)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(
                result.value.screenData.analysis
                    .asSequence()
                    .take(3)
                    .map(analysisItemMapper::map)
                    .toImmutableList()
            )
        }
    }
}
