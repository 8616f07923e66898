/*
 * Key and default-text terms for the unlock tooltip.
 */
package alritec

import app.content.Term

object ProTooltipStrings{
    val unlock: Term = Term("bribevo_unlock", "Unlock")
    val tooltip: Term = Term("bribevo_lp_rtq_tooltip", "Tooltip")
}
