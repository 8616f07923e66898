/*
 * Closed set of actions for the options date feature; the load actions carry an instrument id and
 * an optional selected date, and Close carries nothing.
 */
package com.quaterex.investing.feature.options.date.model

import java.util.Date
import unnamed.DateItem

internal sealed interface Action {
	data class LoadDates(val instrumentId: Long, val selectedDate: Date?) : Action
	data class ScreenLoad(val instrumentId: Long, val selectedDate: Date?) : Action
	data object Close : Action
	data class DateClicked(val date: DateItem) : Action
}
