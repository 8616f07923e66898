/*
 * Holds the labels for the menu as Term values in a singleton object, so all callers share them;
 * each Term pairs a string identifier with its English text.
 */
package app.bribevo.menu

import app.content.Term

object ValdaToMenu {

    val questionsAndAnswers = Term("bribevo_q_a_title", "Questions & Answers")
    val sendFeedback = Term("bribevo_menu_send_feedback", "Send Feedback")
    val reportProblem = Term("bribevo_report_problem", "Report a Problem")
    val subscribe = Term("bribevo_subscribe", "Subscribe")
    val whatIsHappening = Term("bribevo_menu_what_is_happening", "What is happening in the markets?")
    val shouldBuySellStock = Term("bribevo_menu_buy_sell_stock", "Should I Buy/Sell this Stock?")
    val whatShouldIInvest = Term("bribevo_menu_what_should_i_invest", "What should I investing in?")

}
