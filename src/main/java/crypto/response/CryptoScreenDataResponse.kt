/*
 * Gathers one screen's payload: asset rows, conversion rates, major currencies and range filters.
 * Each section is nullable, so Gson leaves an absent section null.
 */
package crypto.response

import com.google.gson.annotations.SerializedName

data class CryptoScreenDataResponse(
    @SerializedName("crypto_data")
    val cryptoData: List<CryptoDataResponse>?,
    @SerializedName("convertionRates")
    val conversionRates: List<CryptoConversionRateResponse>?,
    @SerializedName("majorCurrencies")
    val majorCurrencies: List<CryptoMajorResponse>?,
    @SerializedName("rangeFilters")
    val rangeFilters: CryptoRangeFiltersResponse?
)
