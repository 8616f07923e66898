/*
 * Groups the historical-data texts as Term values, each built from a key string and an English
 * text, so screens can share one set of labels and limit messages.
 */
package app.historical.strings

import app.content.Term

internal object HistoricalStrings {

    /**
     * The three limit messages pair with the intervals: daily ranges stop at 1 year, weekly at 5
     * years and monthly at 20 years, and each points users to the website for more.
     */
    val maxResultsDailyMessage =
        Term("historical_max_results_daily", "Search range can only be for a maximum of 1 year.\nPlease change the time frame or use our website to view full results.")

    val maxResultsWeeklyMessage =
        Term("historical_max_results_weekly", "Search range can only be for a maximum of 5 years.\nPlease change the time frame or use our website to view full results.")

    val maxResultsMonthlyMessage =
        Term("historical_max_results_monthly", "Search range can only be for a maximum of 20 years.\nPlease change the time frame or use our website to view full results.")

    val daily = Term("daily", "Daily")
    val weekly = Term("weekly", "Weekly")
    val monthly = Term("monthly", "Monthly")
    val startDate = Term("start_date", "Start Date")
    val endDate = Term("end_date", "End Date")
    val selectDates = Term("select_dates", "Select Dates")
    val cancel = Term("Cancel", "Cancel")
    val ok = Term("ok", "OK")
    /**
     * The text keeps a %SYMBOL% token, which is not replaced here.
     */
    val historicalShareSubject = Term("historical_share_subject", "%SYMBOL% Historical Data")
    val somethingWentWrong = Term("something_went_wrong_text", "Something went wrong")
    val noData = Term("earnings_no_data", "No Data")
}
