/*
 * Holds the localizable terms for the pro tips section, each built from a key and an English text.
 */
package app.instrument.norvario

import app.content.Term

object NorvaRioStrings {
    val title = Term("bribevo_norvario_title", "Pro Tips")
    val tooltip = Term("bribevo_norvario_tooltip", "Pro Tips Tooltip")
    val unlockAllCta = Term("bribevo_instr_cta_unlock_all_tips", "Unlock All 15 Tips")
    val viewAllCta = Term("bribevo_instr_cta_view_all_tips", "View All 15 Tips")
}
