/*
 * Builds the opening data for the phone consent screen from a webinar and the fetched countries.
 * Each country response is copied field by field into CountryData. That one list fills both the
 * full and the filtered country lists. The preselected country is the one whose code matches the
 * stored geo location, or "US" when none is stored. Phone, error text and all flags start empty or
 * false, so the screen opens with nothing entered and no request pending.
 */
package app.webinar.phone

import app.core.GeoLocationPrefs
import com.quaterex.investing.feature.webinar.consent.phone.data.response.CountryResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import webinar.consent.phone.CountriesData
import webinar.consent.phone.CountryData
import webinar.consent.phone.PhoneData
import webinar3.WebinarData

/**
 * Creates [PhoneData] from webinar data and country responses.
 *
 * Handles country selection by geo location and mapping API models to UI models.
 */
internal class WebinarDataFactory(
    private val geoLocation: GeoLocationPrefs,
) {
    fun createWebinarData(
        webinarData: WebinarData,
        countriesResponse: List<CountryResponse>,
    ): PhoneData {
        val countries = countriesResponse.toCountryItems()

        // If no code matches, the first country is used. An empty country list makes first() throw
        // NoSuchElementException, so at least one country must be passed in.
        val countryCode = countries.firstOrNull { it.code == (geoLocation.getLocation() ?: "US") }
            ?: countries.first()

        return PhoneData(
            webinar = webinarData,
            countriesData = CountriesData(
                filteredCountries = countries,
                countries = countries,
                country = countryCode,
                showDorsaDex = false,
                searchKeyword = "",
            ),
            phone = "",
            errorMessage = "",
            isPhoneValid = false,
            isOnRequestDelay = false,
            isTextingTheCode = false,
            isCallingWithTheCode = false,
        )
    }

    private fun List<CountryResponse>.toCountryItems(): ImmutableList<CountryData> =
        map { county ->
            CountryData(
                code = county.code,
                name = county.name,
                id = county.id,
                flag = county.flag,
                phoneCode = county.phoneCode,
            )
        }.toImmutableList()
}
