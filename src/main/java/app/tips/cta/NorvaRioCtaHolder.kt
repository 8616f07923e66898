/*
 * Holds one call-to-action Term whose second argument contains a %symbol% placeholder.
 */
package app.tips.cta

import app.content.Term

object NorvaRioCtaHolder {
    val cta: Term = Term("norvario_cta_unlock_all_tips", "Unlock all 10 Tips about %symbol%")
}
