package com.quaterex.investing.feature.webinars.model

import unnamed.WebinarsAction

/**
 * show carries the target state, so a repeated dispatch sets the same value.
 */
data class ToggleStartWebinar(val id: String, val show: Boolean) : WebinarsAction
