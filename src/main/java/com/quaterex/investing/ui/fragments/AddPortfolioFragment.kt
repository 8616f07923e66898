package com.quaterex.investing.ui.fragments

import app.portfolio.nav.NavigationDataParser
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel
import fragment.ComposeScreenFragment
import org.koin.java.KoinJavaComponent
import ui.state.PortfolioType

/**
 * The add-portfolio form that AddPortfolioActivity hosts: the composed screen over
 * AddPortfolioViewModel, opened for the portfolio type and analytics origin of its launch extras.
 */
class AddPortfolioFragment : ComposeScreenFragment() {

    /** A title in place of the create-portfolio one; null keeps that one. */
    @JvmField
    var headerName: String? = null

    companion object {
        /**
         * The form creates an empty portfolio of the given type (a PortfolioTypesEnum name; holdings
         * or, for any other, a watchlist). The instrument ids and the screener flag have no place in
         * it.
         */
        @JvmStatic
        fun newInstance(
            portfolioType: String?,
            pairId: Long,
            isSingleChoice: Boolean,
            pairIds: ArrayList<CharSequence>?,
            fromStocksScreener: Boolean,
            originPortfolioType: String?,
            originCategory: String?,
        ): AddPortfolioFragment {
            val type = if (portfolioType == PortfolioType.HOLDINGS.name) PortfolioType.HOLDINGS else PortfolioType.WATCHLIST
            val data = NavigationDataModel(
                origin = originPortfolioType ?: originCategory ?: "",
                isSingleChoice = isSingleChoice,
                type = type,
            )
            val fragment = AddPortfolioFragment()
            fragment.arguments = KoinJavaComponent.get<NavigationDataParser>(NavigationDataParser::class.java).toBundle(data)
            return fragment
        }
    }
}
