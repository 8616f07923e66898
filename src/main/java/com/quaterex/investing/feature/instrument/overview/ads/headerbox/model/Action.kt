/*
 * Bundles two actions, load and refresh, each keyed by an instrument id.
 */
package com.quaterex.investing.feature.instrument.overview.ads.headerbox.model

class Action {
    data class LoadAd(val instrumentId: Long)

    data class RefreshAd(val instrumentId: Long)
}
