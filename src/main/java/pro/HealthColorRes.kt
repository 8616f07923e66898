package pro

import com.quaterex.investing.R

/** Colour resources of the financial health categories, as the health chart draws their lines. */
object HealthColorRes {
    val RELATIVE_VALUE: Int = R.color.cards_orange
    val PRICE_MOMENTUM: Int = R.color.blue
    val CASH_FLOW: Int = R.color.green
    val PROFITABILITY: Int = R.color.cards_red
    val GROWTH: Int = R.color.cards_blue
}
