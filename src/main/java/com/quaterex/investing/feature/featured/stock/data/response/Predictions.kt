/*
 * Holds the fair-value figures nested under predictions: a label, the value, its upside and an
 * uncertainty, all required because none is nullable.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fairvalue.model.FairValueLabel
import app.fairvalue.model.FairValueUncertainty

@JsonClass(generateAdapter = true)
data class Predictions(
    @Json(name = "fair_value_label")
    val fairValueLabel: FairValueLabel,
    @Json(name = "fair_value")
    val fairValue: Double,
    @Json(name = "fair_value_upside")
    val fairValueUpside: Double,
    @Json(name = "fair_value_uncertainty")
    val fairValueUncertainty: FairValueUncertainty,
)
