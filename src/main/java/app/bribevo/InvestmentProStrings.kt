/*
 * Groups the text entries of an investment valuation view as Term values, each built from a key
 * string and an English text; being internal, the object is visible only within its module.
 */
package app.bribevo

import app.content.Term

/**
 * Silences the line-length check so entries such as lockedTitle can stay on one line.
 */
@Suppress("MaxLineLength")
internal object InvestmentProStrings {

    val overall = Term("bribevo_overall_companies", "overall")

    val tooltipTitleSupportedSymbols =
        Term(
            "bribevo_tooltip_title_supported_symbols",
            "tooltip title",
        )

    val tooltipBodySupportedSymbols =
        Term(
            "bribevo_tooltip_body_supported_symbols",
            "tooltip body",
        )

    val unlockValue = Term("_bribevo_unlock_value", "unlock value")

    val fairValue = Term("bribevo_fair_value", "Fair Value")
    val lockedTitle = Term("bribevo_locked_title", "Key leading indicators are a click away")
    val unlockData = Term("bribevo_unlock_data", "Unlock Data")
    val overvalued = Term("bribevo_overvalued", "overvalued")
    val fair = Term("bribevo_fair", "fair")
    val undervalued = Term("bribevo_undervalued", "undervalued")
    val valuation = Term("bribevo_valuation", "valuation")
}
