/*
 * Singleton IdeasAction with no payload. It is equal only to itself, hashes to a fixed constant,
 * and prints as ResetSelectedSectionIndex.
 */
package com.quaterex.investing.feature.ideas.model


object `Action$ResetSelectedSectionIndex` : IdeasAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$ResetSelectedSectionIndex`) return false

        return true
    }

    override fun hashCode(): Int {
        return -319727446
    }

    override fun toString(): String {
        return "ResetSelectedSectionIndex"
    }
}
