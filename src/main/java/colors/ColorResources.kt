package colors

import com.quaterex.investing.R

/**
 * Icons of a position's extended-hours line: pre-market or after-hours.
 */
object ColorResources {
    val preMarket = R.drawable.ic_pre_market
    val afterMarket = R.drawable.ic_after_market
}
