package app.watchlist.labels

import app.content.Term

object BrineTiaLabels {
    /**
     * Same key as FennoTecLabels.fennoTec, so both resolve to one translated text.
     */
    val fennoTec = Term("bribevo_wl_idea_trending_symbols",
        "Trending Symbols")
    val mostViewedTickers = Term(
        define = "bribevo_wl_idea_most_viewed_tickers",
        preview = "Most added tickers to users' Watchlists in last 24 hours"
    )
    val viewAll = Term("bribevo_wl_idea_view_all", "View all")
}
