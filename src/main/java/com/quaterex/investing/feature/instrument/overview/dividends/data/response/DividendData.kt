/*
 * One dividend record mapped from snake_case JSON keys to camelCase properties; every property is
 * non-null, so DividendDataJsonAdapter rejects input where any of the eight keys is missing or
 * JSON null.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.DividendPaymentType

@JsonClass(generateAdapter = true)
data class DividendData(
    @Json(name = "currency_id") val currencyId: Int,
    @Json(name = "div_amount") val divAmount: Double,
    @Json(name = "div_date") val divDate: String,
    @Json(name = "div_payment_type") val divPaymentType: DividendPaymentType,
    @Json(name = "instrument_id") val instrumentId: Long,
    @Json(name = "split_adj_div_amount") val splitAdjDivAmount: Double,
    @Json(name = "ttm_dividend") val ttmDividend: Double,
    @Json(name = "yield") val yield: Double,
)
