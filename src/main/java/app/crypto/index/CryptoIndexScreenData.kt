/*
 * Groups the screen's extra currencies and its market pairs, each read by Gson from a JSON array.
 */
package app.crypto.index

import com.google.gson.annotations.SerializedName

data class CryptoIndexScreenData(
    @SerializedName("additional_currencies")
    val additionalCurrencies: List<CurrencyResponse>,
    @SerializedName("market_pair_list")
    val marketPairList: List<CryptoExchangeResponse>,
)
