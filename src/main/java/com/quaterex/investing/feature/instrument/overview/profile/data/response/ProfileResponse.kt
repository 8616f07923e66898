/*
 * Describes the nested JSON shape data, then screen_data, then instrument_profile, then summary
 * and common_data, with a Kotlin class for each level. Only summary and the five common data
 * strings are nullable. Every other level must be present and non-null, or its adapter fails.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(@Json(name = "data") val `data`: List<Data>) {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    @JsonClass(generateAdapter = true)
    data class ScreenData(@Json(name = "instrument_profile") val profile: Profile)

    /**
     * A missing or null summary is allowed. common_data is required.
     */
    @JsonClass(generateAdapter = true)
    data class Profile(
        @Json(name = "summary") val summary: String?,
        @Json(name = "common_data") val commonData: CommonData,
    )

    /**
     * Every field is a nullable string, so missing or null keys become null rather than errors.
     * employees is read from the key employes_number.
     */
    @JsonClass(generateAdapter = true)
    data class CommonData(
        @Json(name = "employes_number") val employees: String?,
        @Json(name = "industry") val industry: String?,
        @Json(name = "industry_id") val industryId: String?,
        @Json(name = "sector") val sector: String?,
        @Json(name = "sector_id") val sectorId: String?,
    )
}
