/*
 * Maps a banner action to a fixed name string: four listed action types each get their own name,
 * and any other action maps to an empty string.
 */
package banner2

import app.news.model.BannerAction

class BannerActionNameMapper {
    fun actionToName(action: BannerAction): String {
        return when (action) {
            is BannerAction.OpenFeedback -> "SendFeedback"
            is BannerAction.OpenQandA -> "ProQuestionsAndAnswers"
            is BannerAction.OpenReportProblemScreen -> "ProReportProblem"
            is BannerAction.TakeTour -> "TakeATour"
            else -> ""
        }
    }
}
