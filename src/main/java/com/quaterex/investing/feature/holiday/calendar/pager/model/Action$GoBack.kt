/*
 * Singleton Action for the go back button. It is equal only to itself, hashes to a fixed constant,
 * and prints as GoBack in logs.
 */
package com.quaterex.investing.feature.holiday.calendar.pager.model

import unnamed.Action

/**
 * User clicked the go back button.
 * */
object `Action$GoBack` : Action {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$GoBack`) return false

        return true
    }

    override fun hashCode(): Int {
        return -72620303
    }

    override fun toString(): String {
        return "GoBack"
    }
}
