/*
 * Models a table row as either a header row or a data row, each wrapping its own model.
 */
package app.holdings4

sealed interface TableRow2 {
  data class HeaderRow(
    val data: HoldingsHeaderModel,
  ) : TableRow2

  data class DataRow(
    val data: HoldingsDataModel,
  ) : TableRow2
}
