/*
 * Holds text terms for the alert and author screens, each pairing a lookup key with a display
 * text.
 */
package ui.labels

import app.content.Term

object AlertLabels {
    val follow = Term("followalert", "Follow")
    val following = Term("followingAlert", "Following")
    val authorProfile = Term("author_profile", "Author Profile")
    val website = Term("website", "Website")
    val traderType = Term("trading_pref_trading_type", "Trader Type")
    val preferredApproach = Term("trading_pref_preferred_approach", "Preferred Approach")
    /**
     * These two reuse keys that are not alert-specific.
     */
    val noData = Term("earnings_no_data", "No Data")
    val generalError = Term("general_update_failure", "Error")
}
