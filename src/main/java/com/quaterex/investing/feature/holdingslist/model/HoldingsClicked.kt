/*
 * Action carrying one Holdings value, so two instances are equal when their Holdings are equal.
 */
package com.quaterex.investing.feature.holdingslist.model

data class HoldingsClicked(val holdings: Holdings) : Action
