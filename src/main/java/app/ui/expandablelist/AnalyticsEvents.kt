/*
 * Holds the fixed analytics terms used by the expandable list: a broker trade event and a show-all
 * event.
 */
package app.ui.expandablelist

import app.content.Term

object AnalyticsEvents {
    val talveRiaTradeEvent = Term("find_broker_trade_with_reg_broker")
    val showAllEvent = Term("show_all")
}
