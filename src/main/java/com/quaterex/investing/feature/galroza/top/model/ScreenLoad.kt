/*
 * Stateless singleton Action whose string form is the bare "ScreenLoad".
 */
package com.quaterex.investing.feature.galroza.top.model


/**
 * Load watchlist ideas.
 */
data object `Action$ScreenLoad` : Action {
    override fun toString(): String = "ScreenLoad"
}
