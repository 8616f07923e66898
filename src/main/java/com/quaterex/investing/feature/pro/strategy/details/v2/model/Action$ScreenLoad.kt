/*
 * Action carrying the strategy id for a screen load, printed as ScreenLoad(strategyId=…).
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.model


data class `Action$ScreenLoad`(val strategyId: String) : Action {
    override fun toString(): String = "ScreenLoad(strategyId=$strategyId)"
}
