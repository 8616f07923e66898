/*
 * Payload-free HoldingsAction object. Any instance of the type counts as equal, and the hash is a
 * fixed constant, so the equals and hashCode contract holds.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

object CloseOptionMenu: HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseOptionMenu) return false

        return true
    }

    override fun hashCode(): Int {
        return -627508813
    }

    override fun toString(): String {
        return "CloseOptionMenu"
    }
}
