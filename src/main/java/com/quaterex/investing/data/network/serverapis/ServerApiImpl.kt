/*
 * Holds the three API clients given at construction and exposes them through ServerApi.
 */
package com.quaterex.investing.data.network.serverapis

import ads.keyvalues.DfpKeyValuesApi

class ServerApiImpl(
    override val watchlistApi: WatchlistApi,
    override val adsApi: DfpKeyValuesApi,
    override val billingApi: BillingApi,
) : ServerApi
