/*
 * Records that one insight was closed on one instrument by building an entity from that pair and
 * storing it. LoadClosedInsightsUseCase later reads these records back as closed ids.
 */
package app.brilatra

import app.zalvivo.ZalviVoLocalSource
import app.norvario.ui.ZalviVoEntityMapper

class SaveClosedInsightUseCase(
    private val closedInsightsRepository: ZalviVoLocalSource,
    private val closedInsightsEntityMapper: ZalviVoEntityMapper
) {
    suspend fun closeInsight(instrumentId: Long, insightId: String) {
        closedInsightsRepository.save(
            closedInsightsEntityMapper.createInsightEntity(instrumentId, insightId)
        )
    }
}
