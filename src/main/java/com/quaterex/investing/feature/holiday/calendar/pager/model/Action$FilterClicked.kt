/*
 * Singleton Action for a tap on the filter button. Equality holds only for the object itself,
 * hashCode is a fixed constant, and it prints as FilterClicked.
 */
package com.quaterex.investing.feature.holiday.calendar.pager.model

import unnamed.Action

/**
 * User clicked the filter button.
 * */
object `Action$FilterClicked` : Action {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$FilterClicked`) return false

        return true
    }

    override fun hashCode(): Int {
        return -1077892531
    }

    override fun toString(): String {
        return "FilterClicked"
    }
}
