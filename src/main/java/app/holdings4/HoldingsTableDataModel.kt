/*
 * Wraps the ordered, immutable list of header and data rows that SuccessState carries.
 */
package app.holdings4

import kotlinx.collections.immutable.ImmutableList

internal data class HoldingsTableDataModel(
  val data: ImmutableList<TableRow2>,
)
