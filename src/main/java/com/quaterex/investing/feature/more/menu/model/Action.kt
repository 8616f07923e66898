/*
 * Groups the menu screen's actions as MenuAction singletons: loading the screen, generating menu
 * items, showing, hiding and confirming the sign-out dialog, and opening each menu destination.
 * Each is a data object, so it has one instance, value equality and a readable toString, and none
 * carries parameters.
 */
package com.quaterex.investing.feature.more.menu.model

import unnamed.MenuAction

object Action {

    /**
     * Holds no state, so any data needed to build the items must come from outside this action.
     */
    data object GenerateMenuItems : MenuAction

    data object HideSignOutDialog : MenuAction

    data object OpenAdFree : MenuAction

    data object OpenAlerts : MenuAction

    data object OpenAnalysisAndOpinion : MenuAction

    data object OpenAnalysisCrypto : MenuAction

    data object OpenCryptocurrency : MenuAction

    data object OpenCurrencyConverter : MenuAction

    data object OpenFedRateMonitor : MenuAction

    data object OpenHelpCenter : MenuAction

    data object OpenInterstitialWebView : MenuAction

    data object OpenInviteFriends : MenuAction

    data object OpenLegal : MenuAction

    data object OpenMySentiments : MenuAction

    data object OpenPreMarket : MenuAction

    data object OpenProPicksAi : MenuAction

    data object OpenPushNotificationSettings : MenuAction

    data object OpenSavedItems : MenuAction

    data object OpenSendFeedback : MenuAction

    data object OpenSettings : MenuAction

    data object OpenZennoTec : MenuAction

    data object OpenWelvoRo : MenuAction

    data object OpenWebinars : MenuAction

    data object ScreenLoad : MenuAction

    data object ShowSignOutDialog : MenuAction

    /**
     * Kept apart from ShowSignOutDialog, so opening the dialog and performing the sign-out are
     * dispatched as distinct actions.
     */
    data object SignOut : MenuAction
}
