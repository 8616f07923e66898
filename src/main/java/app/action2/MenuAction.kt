package app.action2

/**
 * One-off effects of the more menu: the screen each tapped item opens, or signing out.
 */
sealed interface MenuAction {
    data object SignOut : MenuAction
    data object OpenAlerts : MenuAction
    data object OpenCryptocurrency : MenuAction
    data object OpenCryptoPairs : MenuAction
    data object OpenAnalysisCrypto : MenuAction
    data object OpenAnalysisAndOpinion : MenuAction
    data object OpenCalendars : MenuAction
    data object OpenFedRateMonitor : MenuAction
    data object OpenCurrencyConverter : MenuAction
    data object OpenQuaviRo : MenuAction
    data object OpenWebinars : MenuAction
    data object OpenVideoTutorial : MenuAction
    data object OpenWhatsNew : MenuAction
    data object OpenAdFree : MenuAction
}
