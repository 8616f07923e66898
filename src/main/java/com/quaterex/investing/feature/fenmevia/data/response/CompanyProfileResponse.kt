/*
 * Describes the company profile payload as nullable Kotlin properties mapped from snake_case JSON
 * keys, with nested types for contact details and the list of top executives. The annotation asks
 * Moshi's code generator for an adapter, and any key missing from the JSON leaves its property
 * null.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyProfileResponse(
    @Json(name = "business_summary") val businessSummary: String?,
    @Json(name = "contact_information") val contactInformation: ContactInformation?,
    @Json(name = "employees_number") val employeesNumber: Int?,
    @Json(name = "equity_type") val equityType: String?,
    @Json(name = "industry") val industry: String?,
    @Json(name = "industry_id") val industryId: Int?,
    @Json(name = "industry_url_path") val industryUrlPath: String?,
    @Json(name = "sector") val sector: String?,
    @Json(name = "sector_id") val sectorId: Int?,
    @Json(name = "sector_url_path") val sectorUrlPath: String?,
    @Json(name = "top_executives") val topExecutives: TopExecutives?
) {

    /**
     * Postal and web contact fields for the company, each of which may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class ContactInformation(
        @Json(name = "city") val city: String?,
        @Json(name = "country") val country: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "street_address") val streetAddress: String?,
        @Json(name = "web") val web: String?,
        @Json(name = "zip_code") val zipCode: String?
    )

    @JsonClass(generateAdapter = true)
    data class Professional(
        @Json(name = "name") val name: String?,
        @Json(name = "title") val title: String?
    )

    /**
     * Wraps the professionals array in its own object, so both the wrapper and the list inside it
     * can be null.
     */
    @JsonClass(generateAdapter = true)
    data class TopExecutives(
        @Json(name = "professionals") val professionals: List<Professional>?
    )
}
