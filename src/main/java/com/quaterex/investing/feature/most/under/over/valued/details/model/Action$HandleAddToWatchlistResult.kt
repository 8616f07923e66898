/*
 * Action class with no fields, so every instance equals every other.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.model


internal class `Action$HandleAddToWatchlistResult` : Action {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is `Action$HandleAddToWatchlistResult`
    }

    override fun hashCode(): Int {
        // Always 0, which keeps hashing consistent with equals across separate instances.
        return 0L.hashCode()
    }

    override fun toString(): String = "HandleAddToWatchlistResult(instrumentId=0, result=null)"
}
