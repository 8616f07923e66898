/*
 * Internal Action with an entry point string and an openBrokers flag, compared by value.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.model

internal data class OnReload(
    val entryPoint: String,
    val openBrokers: Boolean,
) : Action
