/*
 * Each displayed metric is paired with its snake_case JSON name, so Moshi reads and writes these
 * constants by those names rather than by the Kotlin names. With Moshi's standard enum adapter, a
 * name not listed here fails to parse.
 */
package unnamed

import com.squareup.moshi.Json

/**
 * A metric a popular screen displays: the JSON names of the instrument fields it shows.
 */
enum class MetricName {
    /**
     * The constants are in alphabetical order of JSON name. Renaming a constant keeps its JSON
     * name, but editing a name string changes what the server must send.
     */
    @Json(name = "analyst_price_target") ANALYST_PRICE_TARGET,
    @Json(name = "analyst_price_target_upside") ANALYST_PRICE_TARGET_UPSIDE,
    @Json(name = "beta_1y") BETA_1Y,
    @Json(name = "cash_flow_rating") CASH_FLOW_RATING,
    @Json(name = "ev_ebitda") EV_EBITDA,
    @Json(name = "fair_value") FAIR_VALUE,
    @Json(name = "fair_value_label") FAIR_VALUE_LABEL,
    @Json(name = "fair_value_upside") FAIR_VALUE_UPSIDE,
    @Json(name = "growth_rating") GROWTH_RATING,
    @Json(name = "market_cap") MARKET_CAP,
    @Json(name = "next_earnings_date") NEXT_EARNINGS_DATE,
    @Json(name = "one_year_return") ONE_YEAR_RETURN,
    @Json(name = "pe_ratio") PE_RATIO,
    @Json(name = "piotroski_score") PIOTROSKI_SCORE,
    @Json(name = "price_change_percent") PRICE_CHANGE_PERCENT,
    @Json(name = "profit_rating") PROFIT_RATING,
    @Json(name = "six_months_return") SIX_MONTHS_RETURN,
    @Json(name = "three_months_return") THREE_MONTHS_RETURN,
}
