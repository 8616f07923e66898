package contracts.screen

import collections.ImmutableList

/**
 * Nested cell lists; nothing here forces the inner lists to equal length.
 */
data class ContractTableDataModel(
    val data: ImmutableList<ImmutableList<ContractTableCellModel>>,
)
