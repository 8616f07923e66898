/*
 * Groups the Term keys for the Portfolio screen into nested objects by area: section titles,
 * menus, tabs, summary, sort and delete dialogs, and position actions. Most Terms pair a key with
 * a readable English string. Several keys repeat across groups, so a change to one key string
 * affects each place that uses it.
 */
package portfolio.ui

import app.content.Term

/**
 * Translation keys for the Portfolio screen.
 */
object PortfolioTranslationKeys {

    /**
     * Section title translations
     */
    val relatedNewsTitle = Term("Related_News", "Related News")

    /**
     * Context menu translations
     */
    object PortfolioMenuTexts {
        // Every Term in this menu group is built with a key alone, with no second string.
        val changeCurrency = Term("change_currency")
        val setAsDefaultPortfolio = Term("set_as_default_portfolio")
        val myDefaultPortfolio = Term("my_default_portfolio")
        val createPortfolioTitle = Term("portfolio_create_popup_title")
        val deletePortfolio = Term("delete_portfolio")
    }

    /**
     * Tabs translations
     */
    object ValueTabTexts {
        val marketValue = Term("market_value", "Market Value")
        val daily = Term("daily", "Daily")
        /**
         * This key differs from open_positions_full, which the summary's Open Positions uses.
         */
        val open = Term("open_positions", "Open")
    }

    /**
     * Portfolio summary translations
     */
    object PositionsSummaryTexts {
        val openPositionsSummary = Term("open_position_sum", "Open Positions Summary")
        val openPositions = Term("open_positions_full", "Open Positions")
        val closedPositions = Term("closed_poistion_full", "Closed Positions")
    }

    /**
     * Sort dialog translations
     */
    object PortfolioSortTexts {
        val sortBy = Term("portfolio_sort_by", "Sort by")
        /**
         * The key "Cancel" also appears in the delete popup group, so both dialogs share one
         * translation.
         */
        val cancelLabel = Term("Cancel", "Cancel")
        val okLabel = Term("ok", "Ok")
    }

    /**
     * Portfolio delete popup translations
     */
    object PortfolioDeletePopupTexts {
        val deletePopupMessage = Term("portfolio_edit_delete_popup_text", "This is permanent operation. Continue?")
        val cancelLabel = Term("Cancel", "Cancel")
        /**
         * The key is shared with the position delete dialog's confirmLabel, but that one pairs it
         * with "Yes" instead.
         */
        val confirmLabel = Term("portfolio_edit_delete_popup_yes", "Yes, delete")
    }

    /**
     * Position action context menu translations (Detailed Quote, Close Position, Delete Position)
     */
    object PositionActionTexts {
        val detailedQuote = Term("detailed_quote", "Detailed Quote")
        val closePosition = Term("close_position", "Close position")
        val deletePositionTitle = Term("delete_position_title", "Delete position")
    }

    /**
     * Position delete confirmation dialog translations
     */
    object PositionDeleteDialogTexts {
        val confirmMessage = Term("delete_position_confirm", "Are you sure?")
        val confirmLabel = Term("portfolio_edit_delete_popup_yes", "Yes")
        /**
         * This cancel uses settings_dialog_cancel, not the "Cancel" key used by the other dialogs.
         */
        val cancelLabel = Term("settings_dialog_cancel", "Cancel")
    }
}
