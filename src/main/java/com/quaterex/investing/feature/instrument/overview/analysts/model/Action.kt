/*
 * Wraps the single screen-load action, keyed by an instrument id.
 */
package com.quaterex.investing.feature.instrument.overview.analysts.model

class Action {
    data class ScreenLoad(val instrumentId: Long)
}
