/*
 * Holds the Fair Value display texts as Term values, each pairing a content key with a default
 * text.
 */
package fairvalue.strings

import app.content.Term

object FairValueStrings {
    val inveproFairValue = Term("bribevo_fair_value", "Fair Value")
    val ctaButtonText = Term("instrument_overview_fair_value_cta_button_text", "Unlock Fair Value models")
    val fairValueTitle = Term("instrument_overview_fair_value_title", "Fair Value")
    val upsidePercentText = Term("bribevo_instr_cta_upside_percent", "Upside %")
    val uncertaintyText = Term("bribevo_uncertainty", "Uncertainty")
    val tooltipHeader = Term("bribevo_instr_tooltip_header_fair_value", "Some text")
}
