package com.quaterex.investing.data.network.serverapis

/**
 * Groups the API clients so callers depend on one interface.
 */
interface ServerApi {
    val watchlistApi: WatchlistApi
    val adsApi: AdsApi
    val billingApi: BillingApi
}
