/*
 * Holds the text terms for the close-position screen, each built from a key and English text,
 * covering field labels, an invalid-value error, a send failure and an over-amount error.
 */
package app.closeposition

import app.content.Term

object CloseMessages {
    val closePositionMessage = Term("close_position", "Close Position")
    val amountMessage = Term("amount", "Amount")
    val commissionMessage = Term("commission", "Commission")
    val closeDateMessage = Term("portfolio_close_date", "Close Date")
    val priceMessage = Term("price", "Price")
    val invalidValueMessage = Term("invalid_value", "Invalid Value")
    val sendFailureMessage = Term("send_failure", "Action failed, Please try again later")
    /**
     * Text shown when the amount to close exceeds the amount held.
     */
    val portfolioAmountMessage = Term("portfolio_amount_message", "Impossible to close more than the amount you have")

}
