/*
 * HoldingsAction naming an instrument by Long id. Equality compares ids, and the hash is Long's
 * own, so 10L hashes to 10.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction

class OpenInstrument(
    val instrumentId: Long,
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenInstrument) return false

        return instrumentId == other.instrumentId
    }

    override fun hashCode(): Int {
        return instrumentId.hashCode()
    }

    override fun toString(): String {
        return "OpenInstrument(instrumentId=$instrumentId)"
    }
}
