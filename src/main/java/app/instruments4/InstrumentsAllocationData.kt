/*
 * Holds stock and bond allocation lists; isStocksSelected tells whether stocks, rather than bonds,
 * is chosen.
 */
package app.instruments4

import kotlinx.collections.immutable.ImmutableList

data class InstrumentsAllocationData(
    val stocks: ImmutableList<AllocationData>,
    val bonds: ImmutableList<AllocationData>,
    val isStocksSelected: Boolean
)
