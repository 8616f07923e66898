package com.quaterex.investing.feature.fenmevia.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the response for instrument profile information.
 *
 * @property data The list of data containing the profile information.
 */
@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "data") val data: List<Data>
) {

    /**
     * Data class representing the screen data for the instrument profile.
     *
     * @property screenData The screen data containing the instrument profile information.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    /**
     * Data class representing the screen data for the instrument profile.
     *
     * @property profile The profile information for the instrument.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "instrument_profile") val profile: Profile
    )

    /**
     * Data class representing the profile information for the instrument.
     *
     * @property summary The summary of the instrument.
     * @property commonData The common data for the instrument.
     * @property topExecutives The list of top executives for the instrument.
     * @property contactInfo The contact information for the instrument.
     */
    @JsonClass(generateAdapter = true)
    data class Profile(
        @Json(name = "summary") val summary: String?,
        @Json(name = "contact_info") val contactInfo: ContactInfo,
        @Json(name = "common_data") val commonData: CommonData,
        @Json(name = "top_executives") val topExecutives: List<Executive>?
    )

    /**
     * Data class representing the contact information for the instrument.
     *
     * @property country The country of the instrument.
     * @property address1 The first line of the address of the instrument.
     * @property address2 The second line of the address of the instrument.
     * @property phone The phone number of the instrument.
     * @property website The website of the instrument.
     */
    @JsonClass(generateAdapter = true)
    data class ContactInfo(
        @Json(name = "country") val country: String?,
        @Json(name = "addr1") val address1: String?,
        @Json(name = "addr2") val address2: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "url") val website: String?
    )

    /**
     * Data class representing the common data for the instrument.
     *
     * @property employees The number of employees of the instrument.
     * @property industry The industry of the instrument.
     * @property industryId The ID of the industry of the instrument.
     * @property sector The sector of the instrument.
     * @property sectorId The ID of the sector of the instrument.
     */
    @JsonClass(generateAdapter = true)
    data class CommonData(
        @Json(name = "employes_number") val employees: String?,
        @Json(name = "industry") val industry: String?,
        @Json(name = "industry_id") val industryId: String?,
        @Json(name = "sector") val sector: String?,
        @Json(name = "sector_id") val sectorId: String?
    )

    /**
     * Data class representing a top executive for the instrument.
     *
     * @property name The name of the top executive.
     * @property title The title of the top executive.
     */
    @JsonClass(generateAdapter = true)
    data class Executive(
        @Json(name = "officer_name") val name: String,
        @Json(name = "officer_title") val title: String
    )
}
