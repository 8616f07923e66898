package app.holdings4

/**
 * Same three fields as HoldingsDataModel, one per table column.
 */
internal data class HoldingsHeaderModel(
  val name: String,
  val symbol: String,
  val weight: String,
)
