/*
 * Type lists that InstrumentMapper checks membership against to set its two flags.
 */
package markets.mapping2

import app.instrument8.InstrumentType

internal object InstrumentTypes {
    val stockAndEtfTypes = listOf(
        InstrumentType.Stock,
        InstrumentType.ETF,
    )
    val stockTypes = listOf(InstrumentType.Stock)
}
