/*
 * Screen state carrying holding items; data class equality compares list contents.
 */
package overview.state

import instrument.holdings2.InstrumentHoldingsResponse

data class OverviewScreenHoldingsLoadedState(
    val data: List<InstrumentHoldingsResponse.HoldingItem>,
) : OverviewScreenState()
