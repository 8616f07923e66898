package app.ui.icons

import com.quaterex.investing.R

/** Icons of the portfolio buttons (drawable resources). */
object AppIcons {
    val newPortfolio: Int = R.drawable.add_new_portfolio_plus
    val syncPortfolio: Int = R.drawable.ic_refresh
}
