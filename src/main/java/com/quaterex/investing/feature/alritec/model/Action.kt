package com.quaterex.investing.feature.alritec.model

// Groups the actions of the instrument top strip.
object Action {

    /**
     * Extends no action type, unlike the tab actions, and carries only the instrument id.
     */
    data class LoadInstrumentStrip(val instrumentId: Long)
}
