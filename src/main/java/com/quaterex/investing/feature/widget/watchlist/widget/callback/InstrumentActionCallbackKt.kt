/*
 * Keys that carry a tapped instrument's id and market-hours flag into InstrumentActionCallback.
 */
package com.quaterex.investing.feature.widget.watchlist.widget.callback

import androidx.glance.action.ActionParameters.Key as ActionArgumentKey

val instrumentIdKey = ActionArgumentKey<Long>("watchlist_instrument_id")

val premarketKey = ActionArgumentKey<Boolean>("watchlist_is_premarket")
