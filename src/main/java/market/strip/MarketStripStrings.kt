/*
 * Holds text terms for the market strip, each pairing a lookup key with default English text. The
 * subtitle keeps a %Symbol% token inside its text.
 */
package market.strip

import app.content.Term

object MarketStripStrings {
    val upLabel: Term = Term("market_strip_up", "Up")
    val subtitleUpOrDown: Term = Term("market_subtitle_strip_up_or_down", "Is %Symbol% going Up or Down ?")
    val healthScoreTitle: Term = Term("market_title_strip_health_score", "Health Score")
    val downLabel: Term = Term("market_strip_down", "Down")
    val unlockCta: Term = Term("bribevo_propicks_unlock_now_cta", "Unlock")
}
