/*
 * Action carrying the id of a clicked event. Two instances are equal when their instrumentId
 * values match, and the hash is that Long's hash, so equal instances hash alike.
 */
package com.quaterex.investing.feature.dividend.calendar.events.model

import unnamed.DividendEventsAction

class `Action$EventClicked`(val instrumentId: Long) : DividendEventsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `Action$EventClicked`) return false

        return instrumentId == other.instrumentId
    }

    override fun hashCode(): Int {
        return instrumentId.hashCode()
    }

    override fun toString(): String {
        return "EventClicked(instrumentId=$instrumentId)"
    }
}
