/*
 * IdeasAction holding an IdeasTab and compared by value. Two instances are equal when their tabs
 * are equal, and hashCode delegates to the tab, keeping equal actions hashing alike.
 */
package com.quaterex.investing.feature.ideas.model

import unnamed.IdeasTab

class `Action$ChangeTab`(val tab: IdeasTab) : IdeasAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$ChangeTab`) return false

        if (tab != other.tab) return false

        return true
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "ChangeTab(tab=$tab)"
    }
}
