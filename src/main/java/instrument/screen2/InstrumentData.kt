/*
 * Combines an instrument's basic info with its fair value data.
 */
package instrument.screen2

internal data class InstrumentData(
    val info: InstrumentInfoData,
    val fairValue: FairValueData
)
