/*
 * Events for the upcoming-instruments screen: a load by strategy id, a notify-me request, dialog
 * dismissal and countdown timer control.
 */
package com.quaterex.investing.feature.prostrategyinstruments.upcoming.model

sealed interface Action {
    data class ScreenLoad(
        val strategyId: String,
    ) : Action
    data object NotifyMeClicked : Action
    data object CountDown : Action
    data object StartTimer : Action
    data object StopTimer : Action
    data object DismissWillBeNotifiedDialog : Action
}
