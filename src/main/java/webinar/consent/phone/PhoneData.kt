/*
 * Bundles the webinar data, the country picker state, the typed phone and its error message, plus
 * flags for validity, request delay and code sending.
 */
package webinar.consent.phone

import webinar3.WebinarData

internal data class PhoneData(
    val webinar: WebinarData,
    val countriesData: CountriesData,
    val phone: String,
    val errorMessage: String,
    val isPhoneValid: Boolean,
    val isOnRequestDelay: Boolean,
    val isTextingTheCode: Boolean,
    val isCallingWithTheCode: Boolean,
)
