/*
 * HoldingsAction singleton without fields. Equals accepts any instance of the type, and hashCode
 * returns one fixed constant for it.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object LoadArticles: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadArticles) return false

        return true
    }

    override fun hashCode(): Int {
        return 58996860
    }

    override fun toString(): String {
        return "LoadArticles"
    }
}
