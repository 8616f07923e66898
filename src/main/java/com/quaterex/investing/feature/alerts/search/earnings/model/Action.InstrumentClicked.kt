/*
 * Carries the clicked Instrument as a search action. Equality and hash both delegate to that
 * Instrument, so two clicks match exactly when their instruments are equal under Instrument's own
 * equals.
 */
package com.quaterex.investing.feature.alerts.search.earnings.model

import unnamed.Instrument
import unnamed.SearchAction

public class InstrumentClicked(
    public val data: Instrument
) : SearchAction {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstrumentClicked) return false

        if (data != other.data) return false

        return true
    }

    public override fun hashCode(): Int {
        return data.hashCode()
    }

    public override fun toString(): String {
        return "InstrumentClicked(data=$data)"
    }
}
