package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request data class for saving user screens
 */
@JsonClass(generateAdapter = true)
data class SaveUserScreenRequest(
    @Json(name = "action")
    val action: String = "saveUserScreen",
    
    @Json(name = "screen_name")
    val screenName: String,
    
    @Json(name = "country")
    val country: String,
    
    @Json(name = "exchange")
    val exchange: String? = null,
    
    @Json(name = "sectors")
    val sectors: String? = null,
    
    @Json(name = "industries")
    val industries: String? = null,
    
    @Json(name = "equitytypes")
    val equityTypes: String? = null,
    
    @Json(name = "hist")
    val hist: String? = null,
    
    @Json(name = "ordering")
    val ordering: String = "eq_market_cap"
)
