/*
 * Lists the instrument types, index and index futures, that support the strategies section.
 */
package app.overview.strategies

import app.instrument8.InstrumentType

object StrategyTypes {
    val supportedTypes: List<InstrumentType> =
        listOf(
            InstrumentType.Index,
            InstrumentType.IndexFutures
        )
}
