/*
 * WebinarsAction to toggle starting the webinar with this id, where show holds the requested
 * on/off value.
 */
package com.quaterex.investing.feature.webinars.model


data class ToggleStartWebinar(val id: String, val show: Boolean) : WebinarsAction
