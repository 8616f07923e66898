/*
 * Pairs one instrument's basic info with its fair value figures.
 */
package app.state5

data class InstrumentData(
    val info: InstrumentInfoData,
    val fairValue: FairValueData,
)
