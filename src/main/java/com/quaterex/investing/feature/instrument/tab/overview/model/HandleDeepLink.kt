/*
 * An OverviewAction carrying a deepLink string; two instances are equal when their strings match.
 */
package com.quaterex.investing.feature.instrument.tab.overview.model


public data class HandleDeepLink(
    val deepLink: String,
) : OverviewAction
