/*
 * Instrument data used by the fair value events, intents and navigation types.
 */
package fairvalue

data class InstrumentModel(
    val id: Long,
    val hasRtq: Boolean,
    val symbol: String,
    val typeCode: String,
    val isStock: Boolean,
    val lastPrice: Float,
    val name: String,
    val nameBase: String,
)
