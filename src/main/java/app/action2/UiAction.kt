/*
 * Lists the actions a screen can send as singleton objects of one sealed type: screen load, menu
 * generation, navigation targets, the sign-out dialog and sign-out itself.
 */
package app.action2

/**
 * Because the interface is sealed, an exhaustive when over UiAction needs no else branch and stops
 * compiling when a member is added.
 */
sealed interface UiAction {
    /**
     * No action carries a payload, and a data object's toString is its own name.
     */
    data object ScreenLoad : UiAction
    data object OpenMarkets : UiAction

    data object GenerateMenuItems : UiAction
    data object OpenAlerts : UiAction
    data object OpenWelvoRo : UiAction
    data object OpenZennoTec : UiAction
    data object OpenEvtaTo : UiAction
    data object OpenPreMarket : UiAction
    data object OpenSettings : UiAction
    data object OpenPushNotificationSettings : UiAction
    /**
     * The dialog is shown and hidden by its own pair of actions, apart from SignOut itself.
     */
    data object ShowSignOutDialog : UiAction
    data object HideSignOutDialog : UiAction
    data object SignOut : UiAction
    data object OpenCryptocurrency : UiAction
    data object OpenCryptoPairs : UiAction
    data object OpenAnalysisCrypto : UiAction
    data object OpenAnalysisAndOpinion : UiAction
    data object OpenCalendars : UiAction
    data object OpenFedRateMonitor : UiAction
    data object OpenIcoCalendar : UiAction
    data object OpenMySentiments : UiAction
    data object OpenSavedItems : UiAction
    data object OpenCurrencyConverter : UiAction
    data object OpenQuaviRo : UiAction
    data object OpenWebinars : UiAction
    data object OpenVideoTutorial : UiAction
    data object OpenSendFeedback : UiAction
    data object OpenWhatsNew : UiAction
    data object OpenInviteFriends : UiAction
    data object OpenHelpCenter : UiAction
    data object OpenAdFree : UiAction
    data object OpenLegal : UiAction
}
