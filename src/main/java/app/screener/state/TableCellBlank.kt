/*
 * One shared singleton instance marks a table cell that holds no value.
 */
package app.screener.state

object TableCellBlank: TableCell()
