/*
 * Shared Term constants for the chart time periods from one day to maximum, plus an error term,
 * each built from a key and a short label.
 */
package app.timeperiod

import app.content.Term

object TimePeriods {
	val oneDay = Term("time_period_1day", "1D")
	val oneWeek = Term("time_period_1week", "1W")
	val oneMonth = Term("time_period_1month", "1M")
	val oneYear = Term("time_period_1year", "1Y")
	val fiveYears = Term("time_period_5years", "5Y")
	val max = Term("time_period_max", "MAX")
	val updateFailure = Term("general_update_failure", "Error")
}
