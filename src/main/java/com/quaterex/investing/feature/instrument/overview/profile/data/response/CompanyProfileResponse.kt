/*
 * Moshi model for a company profile in which every field is nullable, so any key missing from the
 * JSON stays null. Each @Json name maps a snake_case key to its property.
 */
package com.quaterex.investing.feature.instrument.overview.profile.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CompanyProfileResponse(
    @Json(name = "business_summary") val businessSummary: String?,
    @Json(name = "employees_number") val employeesNumber: Int?,
    @Json(name = "industry") val industry: String?,
    @Json(name = "industry_id") val industryId: Int?,
    @Json(name = "sector") val sector: String?,
    @Json(name = "sector_id") val sectorId: Int?,
)
