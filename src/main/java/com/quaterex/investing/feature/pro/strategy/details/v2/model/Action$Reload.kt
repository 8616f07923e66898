/*
 * Action carrying the strategy id to reload; toString prints it as Reload(strategyId=…).
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.model


data class `Action$Reload`(val strategyId: String) : Action {
    override fun toString(): String = "Reload(strategyId=$strategyId)"
}
