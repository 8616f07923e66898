/*
 * Holds one Term per menu entry as shared constants, each built from an identifier string and a
 * readable text string.
 */
package app.menu2

import app.content.Term

object BribeVoMenuItems {
    val qAndA = Term("bribevo_q_a_title", "Questions & Answers")
    val sendFeedback = Term("bribevo_menu_send_feedback", "Send Feedback")
    val reportProblem = Term("bribevo_report_problem", "Report a Problem")
    val subscribe = Term("bribevo_subscribe", "Subscribe")
    val takeTour = Term("bribevo_take_tour", "Take a Tour")
    val retry = Term("retry_button", "Retry")
}
