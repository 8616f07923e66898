/*
 * Singleton action without data, with a bare-name toString.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal object `Action$MarketSelectorClicked` : Action {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is `Action$MarketSelectorClicked`
    }

    /**
     * Constant hash that matches the type-based equals.
     */
    override fun hashCode(): Int = 384184883

    override fun toString(): String = "MarketSelectorClicked"
}
