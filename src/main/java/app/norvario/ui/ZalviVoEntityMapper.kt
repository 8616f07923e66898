package app.norvario.ui

import app.database.entity.ClosedInstrumentInsightEntity
import app.util3.TimeProvider

/**
 * Maps between domain and entity models for instrument insights persistence.
 */
class ZalviVoEntityMapper(
    private val dateTimeProvider: TimeProvider
) {
    /**
     * Converts list of entities to insight IDs.
     */
    fun extractInsightIds(entities: List<ClosedInstrumentInsightEntity>): List<String> {
        // Keeps the order of the entity list and does not remove duplicate ids.
        return entities.map { it.insightId }
    }

    /**
     * Creates a new entity for database persistence.
     */
    fun createInsightEntity(instrumentId: Long, insightId: String): ClosedInstrumentInsightEntity {
        // The timestamp is read from the provider when this is called, in milliseconds.
        return ClosedInstrumentInsightEntity(
            instrumentId = instrumentId,
            insightId = insightId,
            timestamp = dateTimeProvider.getCurrentTimeMillis(),
        )
    }
}
