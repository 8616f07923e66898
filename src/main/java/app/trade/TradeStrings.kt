package app.trade

import app.content.Term

/**
 * Each Term pairs a key with its English default text. The suppression keeps these vals public.
 */
@Suppress("MemberVisibilityCanBePrivate")
object TradeStrings {

    val ADD_POSITION_BUTTON = Term("add_position_button", "Add Position")
    val AMOUNT = Term("amount", "Amount")
    val COMMISSION = Term("commission", "Commission")
    val DATE = Term("Date", "Date")
    val PRICE = Term("price", "Price")
    val BUY = Term("BUY", "BUY")
    val SELL = Term("SELL", "SELL")
    val LEVERAGE = Term("Leverage", "Leverage")
    val POINT_VALUE = Term("point_value", "Point Value")
    val INVALID_VALUE = Term("invalid_value", "Invalid Value")
    val SEND_FAILURE = Term("send_failure", "Action failed, Please try again later")
    val EXAMPLE = Term("eg", "e.g. 100")
}
