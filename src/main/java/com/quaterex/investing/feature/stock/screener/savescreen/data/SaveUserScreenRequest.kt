package com.quaterex.investing.feature.stock.screener.savescreen.data

import unnamed.qad
import unnamed.zad

/**
 * Request data class for saving user screens
 */
@zad(generateAdapter = true)
data class SaveUserScreenRequest(
    @qad(name = "action")
    val action: String = "saveUserScreen",
    
    @qad(name = "screen_name")
    val screenName: String,
    
    @qad(name = "country")
    val country: String,
    
    @qad(name = "exchange")
    val exchange: String? = null,
    
    @qad(name = "sectors")
    val sectors: String? = null,
    
    @qad(name = "industries")
    val industries: String? = null,
    
    @qad(name = "equitytypes")
    val equityTypes: String? = null,
    
    @qad(name = "hist")
    val hist: String? = null,
    
    @qad(name = "ordering")
    val ordering: String = "eq_market_cap"
)
