/*
 * Holds the table as immutable rows, each an immutable list of cells.
 */
package contracts.screen

import kotlinx.collections.immutable.ImmutableList

data class ContractTableDataModel(
    val data: ImmutableList<ImmutableList<ContractTableCellModel>>,
)
