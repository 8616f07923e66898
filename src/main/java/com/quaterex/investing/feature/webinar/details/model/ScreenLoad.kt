/*
 * WebinarDetailsAction for the first load, with the same fields as Reload.
 */
package com.quaterex.investing.feature.webinar.details.model


data class ScreenLoad(val webinarId: String, val entryPoint: String) : WebinarDetailsAction
