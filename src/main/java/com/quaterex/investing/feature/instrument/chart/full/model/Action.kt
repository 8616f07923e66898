/*
 * Closed set of full-chart actions: InitLoading carries a pair id, OnReload a URL with OkHttp
 * headers, and the other four carry nothing.
 */
package com.quaterex.investing.feature.instrument.chart.full.model

import okhttp3.Headers

sealed interface Action {

    data class InitLoading(
        val pairId: Long
    ) : Action

    data object OnFinishedLoading : Action
    data object OnClose : Action
    data object DismissDialog : Action
    data object SignInClicked : Action
    data class OnReload(val url: String, val headers: Headers) : Action
}
