package pro

import com.quaterex.investing.R

/** Colour resources of the financial health categories, as the health chart draws their lines. */
object HealthColorRes {
    val RELATIVE_VALUE: Int = R.color.health_relative_value
    val PRICE_MOMENTUM: Int = R.color.health_price_momentum
    val CASH_FLOW: Int = R.color.health_cash_flow
    val PROFITABILITY: Int = R.color.health_profitability
    val GROWTH: Int = R.color.health_growth
}
