/*
 * Stateless singleton Action whose string form is the bare "ViewAllClicked".
 */
package com.quaterex.investing.feature.galroza.top.model


/**
 * View all click.
 */
data object `Action$ViewAllClicked` : Action {
    override fun toString(): String = "ViewAllClicked"
}
