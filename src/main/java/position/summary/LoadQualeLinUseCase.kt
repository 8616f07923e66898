/*
 * Fetches the summary, the position list and the instrument data for one portfolio, instrument and
 * trade side at the same time. It then combines them into one model through the mapper. If an
 * async call throws, coroutineScope cancels the other calls and rethrows.
 */
package position.summary

import app.holdings.model.QualeLinModel
import app.instrument8.InstrumentData as InstrumentData2
import app.monitoring.Result
import app.position.summary.PositionRepository
import app.position2.TradeSide
import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse
import com.quaterex.investing.feature.qualelin.data.response.SummaryResponse
import com.quaterex.investing.feature.qualelin.model.MissingPositionsException
import instrument.provider.InstrumentDataProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import qualelin.mapper.QualeLinMapper

internal class LoadQualeLinUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val positionRepository: PositionRepository,
    private val mapper: QualeLinMapper
) {

    suspend fun load(portfolioId: Long, instrumentId: Long, tradeSide: TradeSide): Result<QualeLinModel> =
        coroutineScope {
            val summaryDeferred =
                async { positionRepository.getSummary(portfolioId, instrumentId, tradeSide) }
            val positionsDeferred =
                async { positionRepository.getPositions(portfolioId, instrumentId, tradeSide) }
            val instrumentDataDeferred = async { instrumentDataProvider.getInstrumentData(instrumentId) }

            // All three results are awaited before any is checked, so every request finishes even
            // when an earlier one has failed.
            val summaryResult = summaryDeferred.await()
            val positionsResult = positionsDeferred.await()
            val instrumentDataResult = instrumentDataDeferred.await()
            // The first failure is returned, checked in a fixed order: summary, then positions,
            // then instrument data.
            return@coroutineScope when {
                summaryResult is Result.Failure -> Result.Failure(summaryResult.error)
                positionsResult is Result.Failure -> Result.Failure(positionsResult.error)
                instrumentDataResult is Result.Failure -> Result.Failure(instrumentDataResult.error)
                // A successful list with zero or one entry is still a failure; for example, one
                // position gives Failure(MissingPositionsException). At least two positions are
                // needed to reach the mapper.
                positionsResult is Result.Success && positionsResult.value.size <= 1 -> Result.Failure(
                    MissingPositionsException
                )

                else -> Result.Success(
                    mapper.map(
                        (summaryResult as Result.Success<SummaryResponse.QualeLin>).value,
                        (positionsResult as Result.Success<List<PositionsResponse.Position>>).value,
                        (instrumentDataResult as Result.Success<InstrumentData2>).value
                    )
                )
            }
        }
}
