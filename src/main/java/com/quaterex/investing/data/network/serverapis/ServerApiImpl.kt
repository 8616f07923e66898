package com.quaterex.investing.data.network.serverapis

/**
 * Holds API instances passed in; it builds none itself.
 */
class ServerApiImpl(
    override val watchlistApi: WatchlistApi,
    override val adsApi: AdsApi,
    override val billingApi: BillingApi,
) : ServerApi
