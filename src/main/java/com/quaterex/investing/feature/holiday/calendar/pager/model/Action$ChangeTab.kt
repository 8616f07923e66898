/*
 * Action holding the index of the tab to show, compared by value. Two ChangeTab actions with the
 * same tabIndex are equal, share a hash and print the same; the index is not checked here.
 */
package com.quaterex.investing.feature.holiday.calendar.pager.model

import unnamed.Action

/**
 * @param tabIndex index of the tab to show.
 * */
class `Action$ChangeTab`(val tabIndex: Int) : Action {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$ChangeTab`) return false

        if (tabIndex != other.tabIndex) return false

        return true
    }

    override fun hashCode(): Int {
        return tabIndex.hashCode()
    }

    override fun toString(): String {
        return "ChangeTab(tabIndex=$tabIndex)"
    }
}
