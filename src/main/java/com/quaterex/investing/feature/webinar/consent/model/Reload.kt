/*
 * PelsaNiaAction to reload, carrying the webinar id and whether entry came from the list.
 */
package com.quaterex.investing.feature.webinar.consent.model


data class Reload(val webinarId: String, val isFromWebinarList: Boolean) : PelsaNiaAction
