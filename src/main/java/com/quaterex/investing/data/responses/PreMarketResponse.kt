/*
 * Gson-mapped screen payload with five ChartSeries lists and an open flag; header() turns the flag
 * into a string resource id for the title.
 */
package com.quaterex.investing.data.responses

import com.quaterex.investing.R
import com.google.gson.annotations.SerializedName
import instrument.holdings2.ChartSeries

/**
 * markets and sectors have no SerializedName, so Gson reads them from JSON keys matching the
 * property names.
 */
data class PreMarketResponse(
    @SerializedName("MOSTACTIVE")
    val mostActive : ArrayList<ChartSeries>,
    @SerializedName("TOPGAINERS")
    val topGainers : ArrayList<ChartSeries>,
    @SerializedName("TOPLOSERS")
    val topLosers : ArrayList<ChartSeries>,
    val markets : ArrayList<ChartSeries>,
    val sectors : ArrayList<ChartSeries>,
    val isPremarketOpen: Boolean
):ScreenDataResponse(){

    /**
     * Returns the pre_market id while isPremarketOpen is true, otherwise after_hours.
     */
    fun header(): Int{
       return if (isPremarketOpen) R.string.pre_market else com.quaterex.investing.R.string.after_hours
    }
}
