/*
 * Lists investor categories read from JSON, with each @Json name equal to its constant name.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class InvestorType {
    @Json(name = "BILLIONAIRE")
    BILLIONAIRE,
    @Json(name = "ACTIVIST_INVESTOR")
    ACTIVIST_INVESTOR,
    @Json(name = "INVESTMENT_ADVISOR")
    INVESTMENT_ADVISOR,
    @Json(name = "BANK")
    BANK,
    @Json(name = "BROKER_DEALER")
    BROKER_DEALER,
    @Json(name = "HEDGE_FUND")
    HEDGE_FUND,
    @Json(name = "TRUST")
    TRUST,
    @Json(name = "VENTURE_CAPITAL_FUND")
    VENTURE_CAPITAL_FUND;
}
