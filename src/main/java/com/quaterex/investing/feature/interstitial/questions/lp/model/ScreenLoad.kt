/*
 * Carries the same two fields as OnReload but is a distinct Action type.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.model

internal data class ScreenLoad(
    val entryPoint: String,
    val openBrokers: Boolean,
) : Action
