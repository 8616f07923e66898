package app.holdings4

import M00.c_2

/**
 * Holds header and data rows together in one sequence.
 */
internal data class HoldingsTableDataModel(
  val data: c_2<TableRow2>,
)
