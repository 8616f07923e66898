/*
 * Values for the range bar: bounds, segment start and end, marker value and display flags.
 */
package app.indicator

data class FairValueRangeBarData(
  val minRange: Double,
  val maxRange: Double,
  val progressStart: Double,
  val progressEnd: Double,
  val progressValue: Double,
  val isRangeValuesVisible: Boolean = true,
  val showOnlySecondaryProgress: Boolean = false,
)
