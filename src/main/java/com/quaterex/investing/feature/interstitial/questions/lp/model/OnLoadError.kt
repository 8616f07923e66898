/*
 * Module-internal Action whose only payload is an error message string.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.model

internal data class OnLoadError(
    val message: String,
) : Action
