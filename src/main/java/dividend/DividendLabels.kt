/*
 * Holds Term constants for dividend labels, each pairing a key string with a readable label
 * string. Code elsewhere reaches them as DividendLabels fields, so renaming a field or changing a
 * key changes what its callers get.
 */
package dividend

import app.content.Term

/**
 * An internal object is a single instance, visible only inside this module.
 */
internal object DividendLabels {
    val dividendYield = Term("dividend_yield", "Dividend Yield")
    val payoutRatio = Term("payout_ratio", "Payout Ration")
    val annualizedPayout = Term("annualized_payout", "Annualized payout")
    val nextDividendDate = Term("next_dividend_date", "Next Dividend date")
    val annualizedGrowth5Yrs =
        Term("annualized_growth_5_yrs", "Annualized Growth Last 5 Years")
    val technicalSummaryText = Term("Technical_summary_text", "Summary")
    val showMore = Term("show_more", "Show more")
    val exDivDate = Term("ex_div_date", "Ex-Dividend Date")
    val dividendCalendarDividend = Term("dividend_calendar_dividend", "Dividend")
    val type = Term("type", "Type")
    val paymentDate = Term("payment_date", "Payment Date")
}
