package app.watchlist.ideas

import app.content.Term

/**
 * Groups the watchlist idea texts; each Term pairs a key with its default text.
 */
object BrineTiaTexts {
    val fullAccessLabel = Term(
        define = "bribevo_wl_idea_get_full_access",
        preview = "Get Full Access"
    )

    val unlockUndervaluedLabel = Term(
        define = "bribevo_wl_idea_unlock_undervalued_stocks",
        preview = "Unlock Most Undervalued Stocks"
    )

    val seePotentialLabel = Term(
        define = "bribevo_wl_idea_see_potential_outlook",
        preview = "See the potential outlook of the Most Undervalued stocks in the markets"
    )

    object UndervaluedStocksTexts {
        val obveDexLabel = Term(
            define = "bribevo_stocks_most_undervalued",
            preview = "Most Undervalued"
        )

        val viewAllLabel = Term(
            define = "bribevo_view_all",
            preview = "View all"
        )

        // Describes ranking by volume over 24 hours, unlike obveDexTooltip, which
        // describes sorting by upside.
        val undervaluedTickersTooltip = Term(
            define = "bribevo_wl_idea_undervalued_tickers_by_volume",
            preview = "Most undervalued tickers by volume in last 24 hours"
        )
    }

    object ObveDexTexts {
        /**
         * Same key as UndervaluedStocksTexts.obveDexLabel, so a key change has to be made
         * in both objects to keep them in step.
         */
        val obveDexLabel = Term(
            define = "bribevo_stocks_most_undervalued",
            preview = "Most Undervalued"
        )

        val obveDexTooltip = Term(
            define = "bribevo_most_undervalued_tooltip",
            preview = "The most Undervalued stocks in the last 24 hrs sorted by upside. View the upside % and fair value price in green on top and current price as a reference on the bottom."
        )
    }
}
