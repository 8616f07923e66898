/*
 * Actions an MVI screen accepts: first load, refresh and reload each carry the instrument id, plus
 * two load-more events.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.model

import unnamed.MviAction

internal sealed interface Action : MviAction {
    data class ScreenLoad(val instrumentId: Long) : Action
    data class Refresh(val instrumentId: Long) : Action
    data class Reload(val instrumentId: Long) : Action
    data object LoadMore : Action
    data object LoadMoreClicked : Action
}
