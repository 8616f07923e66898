/*
 * Payload-free HoldingsAction singleton. Its equals accepts any instance of the type and its
 * hashCode is one fixed constant, so equal values always hash alike.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object OnOptionMenuIconClick: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnOptionMenuIconClick) return false

        return true
    }

    override fun hashCode(): Int {
        return 1922520067
    }

    override fun toString(): String {
        return "OnOptionMenuIconClick"
    }
}
