/*
 * An Action carrying a Long delay, stored as given with no range check.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data class ScheduleStatusUpdate(val delay: Long) : Action
