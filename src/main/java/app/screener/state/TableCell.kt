/*
 * Sealed cell base type, so a when over its subtypes can be exhaustive.
 */
package app.screener.state

sealed class TableCell
