package app.watchlist.ideas

import app.content.Term

/**
 * Groups the watchlist idea texts; each Term pairs a key with its default text.
 */
object BrineTiaTexts {
    val fullAccessLabel = Term(
        key = "bribevo_wl_idea_get_full_access",
        defaultValue = "Get Full Access"
    )

    val unlockUndervaluedLabel = Term(
        key = "bribevo_wl_idea_unlock_undervalued_stocks",
        defaultValue = "Unlock Most Undervalued Stocks"
    )

    val seePotentialLabel = Term(
        key = "bribevo_wl_idea_see_potential_outlook",
        defaultValue = "See the potential outlook of the Most Undervalued stocks in the markets"
    )

    object UndervaluedStocksTexts {
        val obveDexLabel = Term(
            key = "bribevo_stocks_most_undervalued",
            defaultValue = "Most Undervalued"
        )

        val viewAllLabel = Term(
            key = "bribevo_view_all",
            defaultValue = "View all"
        )

        // Describes ranking by volume over 24 hours, unlike obveDexTooltip, which
        // describes sorting by upside.
        val undervaluedTickersTooltip = Term(
            key = "bribevo_wl_idea_undervalued_tickers_by_volume",
            defaultValue = "Most undervalued tickers by volume in last 24 hours"
        )
    }

    object ObveDexTexts {
        /**
         * Same key as UndervaluedStocksTexts.obveDexLabel, so a key change has to be made
         * in both objects to keep them in step.
         */
        val obveDexLabel = Term(
            key = "bribevo_stocks_most_undervalued",
            defaultValue = "Most Undervalued"
        )

        val obveDexTooltip = Term(
            key = "bribevo_most_undervalued_tooltip",
            defaultValue = "The most Undervalued stocks in the last 24 hrs sorted by upside. View the upside % and fair value price in green on top and current price as a reference on the bottom."
        )
    }
}
