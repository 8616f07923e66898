package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One series plotted inside a [ChartResponse].
 */
@JsonClass(generateAdapter = true)
data class ChartSeriesResponse(
    @Json(name = "ticker")
    val ticker: String?,
    @Json(name = "company_name")
    val companyName: String?,
    @Json(name = "metric")
    val metric: String?,
    @Json(name = "metric_title")
    val metricTitle: String?,
    @Json(name = "periods")
    val periods: List<String>?,
    @Json(name = "period_dates")
    val periodDates: List<String>?,
    @Json(name = "values")
    val values: List<Double>?,
    @Json(name = "format")
    val format: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "interval")
    val interval: String?,
    @Json(name = "data_type")
    val dataType: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?
)
