/*
 * Returns the ids of insights closed for one instrument, after first purging stored closures older
 * than the configured expiry window. Because deletion runs before the read, expired closures never
 * reach the returned list.
 */
package app.brilatra

import app.insight.expiry.InstrumentInsightExpiration
import app.zalvivo.ZalviVoLocalSource
import app.norvario.ui.ZalviVoEntityMapper
import app.util3.TimeProvider
import java.util.concurrent.TimeUnit

class LoadClosedInsightsUseCase(
    private val closedInsightsRepository: ZalviVoLocalSource,
    private val closedInsightsEntityMapper: ZalviVoEntityMapper,
    private val dateTimeProvider: TimeProvider,
    private val closedInsightsConfig: InstrumentInsightExpiration,
) {
    private suspend fun deleteExpiredInsights() {
        val days = closedInsightsConfig.getExpirationDays()
        // Example: with 7 expiration days the threshold is the current time minus 604,800,000 ms.
        val threshold = dateTimeProvider.getCurrentTimeMillis() - (TimeUnit.DAYS.toMillis(days))
        closedInsightsRepository.deleteOlderThan(threshold)
    }

    suspend fun load(instrumentId: Long): List<String> {
        deleteExpiredInsights()
        return closedInsightsEntityMapper.extractInsightIds(closedInsightsRepository.getByInstrument(instrumentId))
    }
}
