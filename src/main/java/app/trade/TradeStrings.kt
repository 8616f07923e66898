/*
 * Groups trade screen labels as Term values, each built from a key string and a display string.
 */
package app.trade

import app.content.Term

@Suppress("MemberVisibilityCanBePrivate")
object TradeStrings {

    val addPositionButton = Term("add_position_button", "Add Position")
    val amount = Term("amount", "Amount")
    val commission = Term("commission", "Commission")
    /**
     * Keys such as "Date", "BUY", "SELL" and "Leverage" are capitalized, unlike the snake_case
     * keys.
     */
    val date = Term("Date", "Date")
    val price = Term("price", "Price")
    val buy = Term("BUY", "BUY")
    val sell = Term("SELL", "SELL")
    val leverage = Term("Leverage", "Leverage")
    val pointValue = Term("point_value", "Point Value")
    val invalidValue = Term("invalid_value", "Invalid Value")
    val sendFailure = Term("send_failure", "Action failed, Please try again later")
    val amountHint = Term("eg", "e.g. 100")
}
