/*
 * Identifies an instrument by its id and holds its name and price as text.
 */
package instrument.screen2

internal data class InstrumentInfoData(
    val id: Long,
    val name: String,
    val price: String
)
