/*
 * A closed set of actions for one screen: two of them carry a Command, one carries a URL string,
 * and two carry no data.
 */
package com.quaterex.investing.feature.top.brokers.model

import unnamed.Command

sealed interface EvtaToAction {

    data class OnReload(val command: Command) : EvtaToAction

    data class InitLoading(val command: Command) : EvtaToAction

    data object OnFinishedLoading : EvtaToAction

    data object OnClose : EvtaToAction

    data class OnOpenUrl(val url: String) : EvtaToAction
}
