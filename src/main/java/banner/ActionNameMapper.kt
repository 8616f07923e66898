/*
 * Converts a BannerAction into a fixed name string, one for each recognised action subtype, and
 * returns an empty string for any other action.
 */
package banner

import app.obvedex.model.BannerAction

class ActionNameMapper {
    fun getActionName(action: BannerAction): String = when(action) {
        is BannerAction.OpenQandA -> "ProQuestionsAndAnswers"
        is BannerAction.OpenFeedback -> "SendFeedback"
        is BannerAction.OpenReportProblemScreen -> "ProReportProblem"
        is BannerAction.OpenShouldBuySell -> "ShouldIBuyOrSellStock"
        is BannerAction.OpenWhatInvest -> "WhatToInvestingIn"
        is BannerAction.OpenWhatsNew -> "WhatsHappeningInTheMarkets"
        else -> ""
    }
}
