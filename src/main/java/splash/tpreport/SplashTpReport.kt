/*
 * Holds the nullable values of one report, which SplashTpReportDispatcher turns into query
 * parameters.
 */
package splash.tpreport

data class SplashTpReport(
    val pairId: Long?,
    val type: String?,
    val screenId: Int?,
    val languageId: Int?,
    val isFromPush: Boolean?,
    val isAlert: Boolean?,
    val context: String?,
    val itemId: Long?,
)
