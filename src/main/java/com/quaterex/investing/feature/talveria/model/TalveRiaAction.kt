/*
 * Defines the actions this feature emits: a data load keyed by instrument id, plus item, show-all
 * and header clicks.
 */
package com.quaterex.investing.feature.talveria.model

import unnamed.BrokerAction

internal sealed class TalveRiaAction {
    /**
     * Start data load for instrument
     */
    data class LoadData(val instrumentId: Long) : BrokerAction
    /**
     * Equality and hashCode use all three fields, so two clicks with the same id, instrument and
     * url compare equal and hash alike; toString lists the fields with instrumentId first.
     */
    class ItemClick(val id: Int, val instrumentId: Long, val url: String) : BrokerAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemClick) return false
            return instrumentId == other.instrumentId && id == other.id && url == other.url
        }

        override fun hashCode(): Int {
            var result = instrumentId.hashCode()
            result = 31 * result + id.hashCode()
            return 31 * result + url.hashCode()
        }

        override fun toString(): String = "ItemClick(instrumentId=$instrumentId, id=$id, url=$url)"
    }
    data class ShowAllClick(val instrumentId: Long) : BrokerAction
    data class HeaderClick(val instrumentId: Long) : BrokerAction
}
