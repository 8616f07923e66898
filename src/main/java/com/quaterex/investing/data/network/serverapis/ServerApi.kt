/*
 * Groups the watchlist, ads key-value and billing API clients behind one interface.
 */
package com.quaterex.investing.data.network.serverapis

import ads.keyvalues.DfpKeyValuesApi

interface ServerApi {
    val watchlistApi: WatchlistApi
    val adsApi: DfpKeyValuesApi
    val billingApi: BillingApi
}
