/*
 * Declares the immutable shape Moshi decodes one popular-instruments details object into. Each
 * property is mapped to a JSON key through @Json, and every property is non-null, so its adapter
 * rejects any key that is absent or null.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PopularIcon

@JsonClass(generateAdapter = true)
internal data class PopularInstrumentsResponse(
    @Json(name = "description")
    val description: String,
    @Json(name = "icon")
    val icon: PopularIcon,
    @Json(name = "id")
    val id: String,
    @Json(name = "instruments")
    val instruments: List<InstrumentResponse>,
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "summary_metric")
    val summaryMetric: SummaryMetric,
    @Json(name = "key_metric")
    val keyMetric: KeyMetric,
    @Json(name = "display_metrics")
    val metrics: List<DisplayMetric>,
    @Json(name = "title")
    val title: String
)
