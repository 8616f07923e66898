/*
 * Closed set of action types for the featured stock code: mostly singleton objects, one wrapping a
 * socket quote message, and OnVisible, a class whose separate instances all compare equal.
 */
package com.quaterex.investing.feature.featured.stock.model

import app.livedata.QuoteLiveData as SocketMessage

sealed interface Action {
    data object ScreenLoad : Action

    data class SocketUpdate(val data: SocketMessage) : Action

    data object ShareInstrumentClicked : Action

    data object DetailsButtonClicked : Action

    data object OpenTooltip : Action

    data object CloseTooltip : Action

    data object ReloadData : Action

    data object InstrumentClicked : Action

    class OnVisible : Action {
        // All instances are considered equal
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OnVisible
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, since every OnVisible equals
         * every other.
         */
        override fun hashCode(): Int = 1554624196

        override fun toString(): String = "OnVisible"
    }
}
