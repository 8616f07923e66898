/*
 * Holds the name, symbol and weight of one holdings data row, each as a string.
 */
package app.holdings4

data class HoldingsDataModel(
  val name: String,
  val symbol: String,
  val weight: String,
)
