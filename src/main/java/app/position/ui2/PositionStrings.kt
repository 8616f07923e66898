/*
 * Holds the Term values the position screens pass to TermResolver. Each Term pairs a lookup key
 * with the text given as its second argument. All entries are built once, when the object is first
 * used, and every caller shares them.
 */
package app.position.ui2

import app.content.Term

/** Term keys and default texts for the position details screen. */
internal object PositionStrings {
    /**
     * For BUY and SELL the key and the text are the same string.
     */
    val buyKey: Term = Term("BUY", "BUY")
    val sellKey: Term = Term("SELL", "SELL")
    val positionDetailsKey: Term = Term("position_details", "Position Details")
    val marketValueKey: Term = Term("market_value", "Market Value")
    val dailyPLKey: Term = Term("dailyPL", "Daily P/L")
    val openPLKey: Term = Term("openPL", "Open P/L")
    /**
     * The key net_PL_closed does not follow the field name, so search by the key string, not the
     * property.
     */
    val closedPLKey: Term = Term("net_PL_closed", "Closed P/L")
    val costKey: Term = Term("Cost", "Cost")
    val closedPositionsKey: Term = Term("closed_positions", "Closed")
    val detailedQuoteKey: Term = Term("detailed_quote", "detailed quote")

    val editPositionKey: Term = Term("portfolio_edit_position", "edit position")
    val deletePositionTitleKey: Term = Term("delete_position_title", "delete position")
    val closePositionKey: Term = Term("close_position", "close position")
    /**
     * The key is capitalized Leverage while its text is lowercase.
     */
    val leverageKey: Term = Term("Leverage", "leverage")
    val pointValueKey: Term = Term("point_value", "point value")

     // Confirmation dialog button labels and messages
     val deletePositionConfirmKey: Term = Term("delete_position_confirm", "are you sure?")
     val yesKey: Term = Term("portfolio_edit_delete_popup_yes", "yes")
     val cancelKey: Term = Term("settings_dialog_cancel", "cancel")
     val errorKey: Term = Term("general_update_failure", "Error")
     val deletedKey: Term = Term("delete_position_confirmation", "deleted")

}
