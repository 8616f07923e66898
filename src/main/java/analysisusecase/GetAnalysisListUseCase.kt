/*
 * Loads one page of an instrument's analysis articles. It reads the pro-articles flag first,
 * passes it with the id and page to the repository, and turns the result into a page model.
 */
package analysisusecase

import analysis.mapper.InstrumentAnalysisMapper
import app.monitoring.Result
import instrument.analysis2.AnalysisPageModel
import instrument.analysis.InstrumentAnalysisRepository as AnalysisRepository

internal class GetAnalysisListUseCase(
    private val instrumentAnalysisRepository: AnalysisRepository,
    private val hasProArticlesEnabledUseCase: HasProArticlesEnabledUseCase,
    private val analysisItemMapper: InstrumentAnalysisMapper
) {

    suspend fun execute(instrumentId: Long, page: Int): Result<AnalysisPageModel> {
        val hasProArticles = hasProArticlesEnabledUseCase.isProArticlesEnabled()
        // A failure is rebuilt with the same error so that its type fits
        // Result<AnalysisPageModel>.
        return when (val result = instrumentAnalysisRepository.getAnalysis(instrumentId, page, hasProArticles)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val screenData = result.value.screenData
                Result.Success(
                    AnalysisPageModel(
                        nextPage = screenData.nextPage,
                        items = screenData.analysis.map { item -> analysisItemMapper.map(item) }
                    )
                )
            }
        }
    }
}
