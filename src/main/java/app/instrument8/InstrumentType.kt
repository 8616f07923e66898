/*
 * Lists each instrument type with the exact server string as both its Moshi JSON name and its
 * serverName. When an entry is added or renamed, keep the two identical so parsing and outgoing
 * values agree.
 */
package app.instrument8

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class InstrumentType(val serverName: String) {
    @Json(name = "Currency")
    Currency("Currency"),
    @Json(name = "Crypto")
    Crypto("Crypto"),
    @Json(name = "Stock")
    Stock("Stock"),
    @Json(name = "Index")
    Index("Index"),
    /**
     * This server string contains a space, so it differs from the Kotlin constant name.
     */
    @Json(name = "Index futures")
    IndexFutures("Index futures"),
    @Json(name = "Commodity")
    Commodity("Commodity"),
    @Json(name = "Bond")
    Bond("Bond"),
    @Json(name = "ETF")
    ETF("ETF"),
    @Json(name = "Fund")
    Fund("Fund"),
    @Json(name = "Certificate")
    Certificate("Certificate"),
    @Json(name = "Futures")
    Futures("Futures"),
    @Json(name = "Undefined")
    Undefined("Undefined"),
}
