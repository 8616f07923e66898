/*
 * Singleton action with no data, whose toString gives the bare name.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal object `Action$DismissMarketSelectorDialog` : Action {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is `Action$DismissMarketSelectorDialog`
    }

    /**
     * Fixed constant, consistent with equals because the one instance only equals itself.
     */
    override fun hashCode(): Int = 823324820

    override fun toString(): String = "DismissMarketSelectorDialog"
}
