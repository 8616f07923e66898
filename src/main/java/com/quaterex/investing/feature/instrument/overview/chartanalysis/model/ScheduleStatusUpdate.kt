package com.quaterex.investing.feature.instrument.overview.chartanalysis.model

import unnamed.Action

/**
 * Instances compare equal whenever their delay values match; copy() changes delay.
 */
data class ScheduleStatusUpdate(val delay: Long) : Action
