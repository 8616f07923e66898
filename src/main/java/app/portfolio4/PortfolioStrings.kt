/*
 * Holds the display texts for portfolio screens as Term values, each built from a key string and a
 * default English text. Each public property has a getter that returns a private Term val, so
 * callers get the same Term instance on every read. The nested ProStrings object groups the Pro
 * texts the same way, except for two tooltip Terms that are public vals themselves.
 */
package app.portfolio4

import app.content.Term

object PortfolioStrings {

    /**
     * The getter reads a private field declared below it. This is safe because the getter runs
     * only when the property is read, after the object has finished initializing.
     */
    val myPortfolios get() = myPortfoliosText
    private val myPortfoliosText = Term("my_portfolios", "My Portfolios")

    val newPortfolioButton get() = newPortfolioButtonText
    private val newPortfolioButtonText = Term("portfolio_new_portfolio_button", "New Portfolio")

    val analysis get() = analysisText
    private val analysisText = Term("analysis", "Analysis")

    val generalUpdateFailure get() = generalUpdateFailureText
    private val generalUpdateFailureText = Term("general_update_failure", "Error")

    val save get() = saveText
    private val saveText = Term("save", "SAVE")

    val defaultWatchlist get() = defaultWatchlistText
    private val defaultWatchlistText = Term("default_watchlist", "My Watchlist")


    val portfolioUpdateSuccess get() = portfolioUpdateSuccessText
    private val portfolioUpdateSuccessText = Term("portfolio_update_success", "Save Success")

    /**
     * The four delete-popup texts are the title, body, cancel and confirm labels of one dialog,
     * and their keys share the portfolio_edit_delete_popup_ prefix.
     */
    val deletePopupTitle get() = portfolioDeletePopupTitle
    val deletePopupText get() = portfolioDeletePopupText
    val deletePopupCancel get() = portfolioDeletePopupCancel
    val deletePopupYes get() = portfolioDeletePopupYes
    private val portfolioDeletePopupTitle =
        Term("portfolio_edit_delete_popup_title", "Delete Portfolio")
    private val portfolioDeletePopupText =
        Term("portfolio_edit_delete_popup_text", "Delete Body")
    private val portfolioDeletePopupCancel =
        Term("portfolio_edit_delete_popup_cancel", "Cancel")
    private val portfolioDeletePopupYes = Term("portfolio_edit_delete_popup_yes", "Delete")

    /**
     * As a nested object, ProStrings is initialized on its own first access, not together with
     * PortfolioStrings. All its keys start with bribevo_.
     */
    object ProStrings {
        val undervaluedText get() = undervalued
        private val undervalued = Term("bribevo_undervalued", "Undervalued")
        val overvalued get() = overvaluedText
        private val overvaluedText = Term("bribevo_overvalued", "Overvalued")
        private val unlockProStrip = Term("bribevo_nonuser_fv_strip", "unlock pro strip")
        private val unlockPro = Term("bribevo_unlock_pro", "unlock pro")
        val unlockDataText get() = unlockData
        private val unlockData = Term("bribevo_unlock_data", "Unlock Data")
        private val ctaUnlockAvoidLosses =
            Term("bribevo_cta_unlock_avoid_losses", "Subscribe to Pro Analysis & Avoid Losses")

        private val watchlistAlertTitleText =
            Term("bribevo_title_watchlist_alert", "Watchlist Alert")
        val watchlistResultsText get() = watchlistResults
        private val watchlistResults =
            Term("bribevo_popup_watchlist_results", "Pro has detected stocks in your watchlists:")
        private val stockOnWatchlist = Term(
            "bribevo_subtitle_stock_on_watchlist",
            "13 Stocks in your watchlist are Overvalued"
        )

        // Unlike the entries above, this is exposed as a plain public val with no backing private
        // field.
        val tooltipTitleText = Term(
            "bribevo_tooltip_title_supported_symbols",
            "tooltip title"
        )

        val tooltipBodyText = Term("bribevo_wlfv_strip_tooltip_android", "tooltip body")
    }
}
