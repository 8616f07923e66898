/*
 * Fixed text terms, each pairing a lookup key with its default English text. The object is a
 * singleton, so every Term is created once, on first access, and shared by all callers.
 */
package alritec

import app.content.Term

object ProStrings {
    val unsupported = Term("bribevo_instrument_unsupported", "Unsupported")
    val faq = Term("bribevo_FAQ_refer", "FAQ")
    val learnMore = Term("bribevo_learn_more", "Learn More")
    val fairValue = Term("bribevo_fair_value", "Fair Value")
    val undervalued = Term("bribevo_undervalued", "Undervalued")
    val fair = Term("bribevo_fair", "Fair")
    val overvalued = Term("bribevo_overvalued", "Overvalued")
    val unlockValue = Term("_bribevo_unlock_value", "Unlock Value")
    val unlockPro = Term("bribevo_unlock_pro", "Unlock Pro")
    val close = Term("bribevo_close", "Close")
}
