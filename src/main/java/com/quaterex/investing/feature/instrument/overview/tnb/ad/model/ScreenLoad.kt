/*
 * Holds an instrument id; it is a separate type from the technical ScreenLoad, with no supertype.
 */
package com.quaterex.investing.feature.instrument.overview.tnb.ad.model

data class ScreenLoad(val instrumentId: Long)
