/*
 * Action carrying one instrumentId; two Reload values with equal ids compare equal.
 */
package com.quaterex.investing.feature.price.momentum.overview.model

data class Reload(
    val instrumentId: Long
) : Action
