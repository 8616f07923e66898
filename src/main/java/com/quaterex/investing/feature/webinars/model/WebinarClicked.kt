/*
 * WebinarsAction for a click on the webinar with the given id.
 */
package com.quaterex.investing.feature.webinars.model


data class WebinarClicked(val id: String) : WebinarsAction
