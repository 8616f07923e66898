/*
 * Pager action that selects a tab by its integer index. Equality compares the index, and the hash
 * is the index itself, so ChangeTab(2) hashes to 2.
 */
package com.quaterex.investing.feature.dividend.calendar.pager.model

import unnamed.DividendPagerAction

class `Action$ChangeTab`(val tabIndex: Int) : DividendPagerAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$ChangeTab`) return false

        return tabIndex == other.tabIndex
    }

    override fun hashCode(): Int {
        return tabIndex
    }

    override fun toString(): String {
        return "ChangeTab(tabIndex=$tabIndex)"
    }

}
