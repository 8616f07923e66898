package com.quaterex.investing.feature.galroza.top.model


/**
 * Reload watchlist ideas data.
 */
data object `Action$Reload` : Action {
    /**
     * Returns the bare name, without the Action$ prefix the class name carries.
     */
    override fun toString(): String = "Reload"
}
