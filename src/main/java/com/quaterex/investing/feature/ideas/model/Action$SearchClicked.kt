/*
 * Singleton IdeasAction for the search button. It is equal only to itself, returns a fixed
 * constant from hashCode, and prints as SearchClicked.
 */
package com.quaterex.investing.feature.ideas.model


/**
 * User clicked the search button.
 * */
object `Action$SearchClicked` : IdeasAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$SearchClicked`) return false

        return true
    }

    override fun hashCode(): Int {
        return -913414286
    }

    override fun toString(): String {
        return "SearchClicked"
    }
}
