/*
 * Holds one dividend record like the chart variant, but with a typed payment type plus ttmDividend
 * and an optional yield. Only payDate and yield may be null, and yield needs backticks because
 * Kotlin reserves that identifier.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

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
    @Json(name = "pay_date") val payDate: String?,
    @Json(name = "split_adj_div_amount") val splitAdjDivAmount: Double,
    @Json(name = "ttm_dividend") val ttmDividend: Double,
    @Json(name = "yield") val `yield`: Double?,
)
