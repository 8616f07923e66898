/*
 * Holds the body of a request that changes saved portfolios; only action is required, and the
 * @Json names set the wire keys.
 */
package com.quaterex.investing.feature.portfolio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePortfolioRequest(
    @Json(name = "action") val action: String,
    @Json(name = "portfolioid") val portfolioId: Long? = null,
    @Json(name = "portfoliosOrderedList") val order: String? = null,
    @Json(name = "new_name") val newName: String? = null
) {

    /**
     * Pairs each operation with its action string.
     */
    enum class ActionType(val action: String) {
        DELETE("delete_portfolio"),
        RENAME("edit_portfolio_name"),
        REORDER("update_portfolios_order")
    }
}
