/*
 * A plain value holding an instrument id; it declares no supertype, unlike the Action types.
 */
package com.quaterex.investing.feature.instrument.overview.tnb.ad.model

data class RefreshAd(val instrumentId: Long)
