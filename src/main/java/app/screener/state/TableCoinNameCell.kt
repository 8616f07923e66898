/*
 * Sealed base for the name column, kept separate from TableCell's subtypes.
 */
package app.screener.state

sealed class TableCoinNameCell
