/*
 * Describes one crypto asset row as Gson reads it, mapping snake_case JSON keys to camelCase
 * properties through SerializedName. Most figures, such as prices, market cap, volumes and percent
 * changes, are strings rather than numbers, and several have a "_plain" variant of the same
 * quantity. Only id, name and crossRatesName are declared non-null; every other field is nullable
 * because it may be missing.
 */
package crypto.response

import com.google.gson.annotations.SerializedName

data class CryptoDataResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("country_id")
    val countryId: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("pair_id")
    val pairId: Long?,
    @SerializedName("cross_rates_name")
    val crossRatesName: String,
    @SerializedName("change_percent_1d")
    val changePercent1d: String?,
    @SerializedName("change_percent_1d_color")
    val changePercent1dColor: String?,
    @SerializedName("change_percent_7d")
    val changePercent7d: String?,
    @SerializedName("change_percent_7d_color")
    val changePercent7dColor: String?,
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    @SerializedName("flag_url")
    val flagUrl: String?,
    @SerializedName("inst_market_cap")
    val instMarketCap: String?,
    @SerializedName("inst_market_cap_plain")
    val instMarketCapPlain: String?,
    @SerializedName("inst_price_btc")
    val instPriceBtc: String?,
    @SerializedName("inst_price_usd")
    val instPriceUsd: String?,
    @SerializedName("logo_url")
    val logoUrl: String?,
    @SerializedName("pair_change_arrow")
    val pairChangeArrow: String?,
    @SerializedName("pair_change_percent_numeric")
    val pairChangePercentNumeric: String?,
    @SerializedName("percent_change_7d_plain")
    val percentChange7dPlain: String?,
    @SerializedName("total_volume")
    val totalVolume: String?,
    @SerializedName("total_volume_plain")
    val totalVolumePlain: String?,
    @SerializedName("volume_24h_usd")
    val volume24hUsd: String?,
    @SerializedName("volume_24h_usd_plain")
    val volume24hUsdPlain: String?
)
