/*
 * Internal Action carrying a single URL string; equality compares that string.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.model

internal data class OnOpenUrl(
    val url: String,
) : Action
