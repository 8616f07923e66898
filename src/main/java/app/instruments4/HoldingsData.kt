/*
 * Groups the loaded holdings content: optional strategy text, top holdings, asset allocation, and
 * optional sector and region breakdowns.
 */
package app.instruments4

import kotlinx.collections.immutable.ImmutableList

data class HoldingsData(
    val strategy: String?,
    val topHoldings: ImmutableList<HoldingData>,
    val assetsAllocation: ImmutableList<AssetAllocationData>,
    val sectorAllocation: InstrumentsAllocationData?,
    val regionAllocation: InstrumentsAllocationData?
)
