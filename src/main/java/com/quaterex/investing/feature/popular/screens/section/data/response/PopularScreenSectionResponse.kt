/*
 * Describes one section of the popular screen as Moshi reads it from JSON: section fields, a
 * summary metric, a key metric and a list of instruments that each carry their own key metric.
 * Each @Json name maps a snake_case key onto a camelCase property, and the nested types are
 * decoded by their own adapters.
 */
package com.quaterex.investing.feature.popular.screens.section.data.response

import unnamed.PopularIcon as Icon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularScreenSectionResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "icon")
    val icon: Icon,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "summary_metric")
    val summaryMetric: SummaryMetric,
    @Json(name = "key_metric")
    val keyMetric: KeyMetric,
    @Json(name = "instruments_count")
    val instrumentsCount: Int,
    @Json(name = "instruments")
    val instruments: List<Instrument>
) {
    /**
     * The JSON key pair_id lands in the id property, and errors from its adapter report both
     * names.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "symbol")
        val symbol: String,
        @Json(name = "key_metric")
        val keyMetric: KeyMetric
    )

    /**
     * All four fields are nullable, so a JSON null or an absent key is accepted for any of them;
     * sentiment is a Long here but an Int in SummaryMetric.
     */
    @JsonClass(generateAdapter = true)
    data class KeyMetric(
        @Json(name = "id")
        val id: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "sentiment")
        val sentiment: Long?,
        @Json(name = "value")
        val value: String?
    )

    @JsonClass(generateAdapter = true)
    data class SummaryMetric(
        @Json(name = "name")
        val name: String,
        @Json(name = "sentiment")
        val sentiment: Int?,
        @Json(name = "value")
        val value: String,
    )
}
