/*
 * Field-free HoldingsAction object. Since it holds no data, equality checks only the type, and a
 * constant hash keeps equal values in the same bucket.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object LoadCurrencies: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadCurrencies) return false

        return true
    }

    override fun hashCode(): Int {
        return -393030930
    }

    override fun toString(): String {
        return "LoadCurrencies"
    }
}
