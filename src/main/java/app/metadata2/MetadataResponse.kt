/*
 * Gson model of the metadata reply, with the whole payload under "data". Each property reads the
 * JSON key named in its SerializedName, which can differ from the Kotlin name: earn_countries_list
 * becomes economicCountries, and settings becomes metadataSettings. Gson fills fields by
 * reflection and does not apply Kotlin's null checks, so a key missing from the reply can leave
 * even a non-null-typed field null at runtime.
 */
package app.metadata2

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.quaterex.investing.data.entities.ScreenData
import com.quaterex.investing.data.entities.ScreenMetadata

/**
 * The get_meta_data.php reply (or the bundled metadata asset): data holds the edition's
 * dictionaries, settings and country lists that MetadataLocalRepository stores.
 */
data class MetadataResponse(
    @SerializedName("data") val data: MetadataData,
) {
    /**
     * market_list stays a raw JsonElement, so its shape is only interpreted by whatever reads it
     * later. The ipo lists hold country ids as Ints, while CountryInfo carries its id as text.
     */
    data class MetadataData(
        @SerializedName("mmt") val mmt: List<ScreenData>,
        @SerializedName("screens") val screens: List<ScreenMetadata>,
        @SerializedName("countries") val countries: List<CountryInfo>?,
        @SerializedName("ecal_countries_list") val ecal_countries_list: List<CountryData>,
        @SerializedName("earn_countries_list") val economicCountries: List<CountryData>?,
        @SerializedName("ipo_countries") val ipo_countries: List<Int>,
        @SerializedName("default_ipo_countries") val default_ipo_countries: List<Int>,
        @SerializedName("ga_sample_group") val sampleGroup: String?,
        @SerializedName("settings") val metadataSettings: Map<String, String>,
        @SerializedName("display_settings") val displaySettings: Map<String, String>,
        @SerializedName("tags") val tags: Map<String, String>?,
        @SerializedName("countries_popular") val popularMarkets: String?,
        @SerializedName("equity_direct_link_setting") val equityDirectLinkSetting: String?,
        @SerializedName("commodity_direct_link_setting") val commodityDirectLinkSetting: String?,
        @SerializedName("currency_direct_link_setting") val currencyDirectLinkSetting: String?,
        @SerializedName("market_list") val marketList: JsonElement?,
        @SerializedName("market_default_country") val defaultCountry: DefaultCountry,
    ) {
        /** A country of the edition (ci is its id as text). */
        data class CountryInfo(
            @SerializedName("ci") val ci: String,
            @SerializedName("cc") val cc: String,
            @SerializedName("cname") val cname: String,
            @SerializedName("country_name_translated") val country_name_translated: String,
            @SerializedName("country_international_phone_code") val country_international_phone_code: String,
            @SerializedName("flag_image_32x32") val flag_image_32x32: String,
        )

        /** A calendar country; selected ones are the calendar's defaults. */
        data class CountryData(
            @SerializedName("ci") val id: Int,
            @SerializedName("cname_trans") val cname_trans: String,
            @SerializedName("selected") val selected: Boolean,
        )

        /**
         * Only the default market country's id is read, from the country_ID key.
         */
        data class DefaultCountry(
            @SerializedName("country_ID") val country_ID: Int,
        )
    }
}
