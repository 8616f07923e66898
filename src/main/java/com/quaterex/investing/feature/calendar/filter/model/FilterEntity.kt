/*
 * Models a stored filter as JSON-mapped data: a required set of country ids and an optional
 * importance choice, with each property bound by @Json to a key of the same name.
 */
package com.quaterex.investing.feature.calendar.filter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterEntity(
    @Json(name = "customCountryIds")
    val customCountryIds: Set<Int>,
    @Json(name = "importance")
    val importance: Importance?,
) {
    /**
     * A null importance means no choice was stored, which differs from an Importance whose three
     * flags are all false.
     */
    @JsonClass(generateAdapter = true)
    data class Importance(
        @Json(name = "isLowSelected")
        val isLowSelected: Boolean,
        @Json(name = "isMediumSelected")
        val isMediumSelected: Boolean,
        @Json(name = "isHighSelected")
        val isHighSelected: Boolean,
    )
}
