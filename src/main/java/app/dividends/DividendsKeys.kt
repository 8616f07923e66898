/*
 * Groups the text terms for the dividends tile, each built from an identifier string and its
 * English wording, so screens refer to them by name.
 */
package app.dividends

import app.content.Term

object DividendsKeys {
    val dividendsLabel = Term("dividends", "Dividends")
    val exDivDateLabel = Term("ex_div_date", "Ex-Dividend Date")
    val dividendLabel = Term("dividend_calendar_dividend", "Dividend")
    val yieldLabel = Term("dividend_calendar_yield", "Yield")
    val typeLabel = Term("type", "Type")
    val dividendDetailsLabel = Term("bribevo_instr_cta_dividend_details", "Dividend details")
}
