/*
 * PelsaNiaAction for the first load, with the same fields as Reload.
 */
package com.quaterex.investing.feature.webinar.consent.model


data class ScreenLoad(val webinarId: String, val isFromWebinarList: Boolean) : PelsaNiaAction
