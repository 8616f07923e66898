/*
 * WebinarDetailsAction to reload, keyed by webinar id and an entry-point string.
 */
package com.quaterex.investing.feature.webinar.details.model


data class Reload(val webinarId: String, val entryPoint: String) : WebinarDetailsAction
