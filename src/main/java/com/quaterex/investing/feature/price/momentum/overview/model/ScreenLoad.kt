/*
 * Action holding an instrumentId; the data class derives equality, hashCode and copy from it.
 */
package com.quaterex.investing.feature.price.momentum.overview.model

data class ScreenLoad(
    val instrumentId: Long
) : Action
