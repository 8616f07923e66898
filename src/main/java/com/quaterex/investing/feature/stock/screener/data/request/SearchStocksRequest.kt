/*
 * Holds the fields of a stock search request and binds each property to its JSON key for Moshi.
 */
package com.quaterex.investing.feature.stock.screener.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * action defaults to searchStocks and the filters to null; only country and ordering must be
 * given.
 */
@JsonClass(generateAdapter = true)  
data class SearchStocksRequest(  
    @Json(name = "action") val action: String = "searchStocks",  
    @Json(name = "country") val country: String,  
    @Json(name = "exchange") val exchange: String? = null,  
    @Json(name = "exchanges") val exchanges: String? = null,  
    @Json(name = "sectors") val sectors: String? = null,  
    @Json(name = "industries") val industries: String? = null,  
    @Json(name = "equitytypes") val equityTypes: String? = null,  
    @Json(name = "hist") val hist: String? = null,  
    @Json(name = "ordering") val ordering: String,  
)
