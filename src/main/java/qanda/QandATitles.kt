/*
 * Holds one shared Term pairing a key with the text "Q&A".
 */
package qanda

import app.content.Term

object QandATitles {
    val faqTitle: Term = Term("bribevo_lp_native_faq_title", "Q&A")
}
