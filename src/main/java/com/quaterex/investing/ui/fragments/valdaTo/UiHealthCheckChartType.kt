/*
 * Lists five health-check chart types, each pairing a private numeric id with a title string
 * resource and a color resource; get looks the id up in a map built once from all values and
 * returns null for any id not listed.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import com.crypto.currency.R

enum class UiHealthCheckChartType(
    private val id: Int,
    val title: Int,
    val graphColor: Int
) {
    RELATIVE_VALUE(1, R.string.bribevo_relative_value, R.color.cards_red),
    PRICE_MOMENTUM(2, R.string.bribevo_price_momentum, R.color.cards_blue),
    CASH_FLOW(3, R.string.bribevo_cash_flow_health, R.color.cards_green_dr),
    PROFITABILITY(4, R.string.bribevo_profitability_health, R.color.cards_orange),
    GROWTH(5, R.string.bribevo_growth_health, R.color.cards_turquoise);

    companion object {
        fun get(id: Int) = map[id]

        private val map = values().associateBy { it.id }
    }
}
