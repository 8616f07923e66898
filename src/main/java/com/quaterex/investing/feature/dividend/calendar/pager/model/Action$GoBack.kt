/*
 * Singleton pager action for going back. Equality is true only for itself and the hash is
 * constant, so all references compare equal.
 */
package com.quaterex.investing.feature.dividend.calendar.pager.model

import unnamed.DividendPagerAction

object `Action$GoBack` : DividendPagerAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$GoBack`) return false

        return true
    }

    override fun hashCode(): Int {
        return 1458676178
    }

    override fun toString(): String {
        return "GoBack"
    }
}
