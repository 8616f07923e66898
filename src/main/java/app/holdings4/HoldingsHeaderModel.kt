/*
 * Carries the name, symbol and weight strings that a TableRow2.HeaderRow wraps.
 */
package app.holdings4

data class HoldingsHeaderModel(
  val name: String,
  val symbol: String,
  val weight: String,
)
