/*
 * HoldingsAction wrapping one QuoteLiveData value, imported as SocketData. Equality, hash and
 * toString all defer to that value, so duplicate checks depend on how QuoteLiveData defines
 * equals.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import app.livedata.QuoteLiveData as SocketData

class SocketUpdate(
    val data: SocketData
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocketUpdate) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "SocketUpdate(data=$data)"
    }
}
