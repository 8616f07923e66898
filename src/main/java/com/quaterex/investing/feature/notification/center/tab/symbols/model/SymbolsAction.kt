/*
 * Groups the symbol alert actions as nested types that implement SymbolsActionBase rather than
 * SymbolsAction. Those carrying an alertId or a SymbolAlertModel name the item they act on. The
 * argument-free ones are single data object instances.
 */
package com.quaterex.investing.feature.notification.center.tab.symbols.model

import unnamed.SymbolAlertModel
import unnamed.SymbolsActionBase

interface SymbolsAction {

    data class ActivateInstrumentAlert(val alertId: String) : SymbolsActionBase

    data object CreateAlertClicked : SymbolsActionBase

    data class DeactivateInstrumentAlert(val alertId: String) : SymbolsActionBase

    /**
     * Unlike RemoveInstrumentAlertItem, this carries no alertId of its own.
     */
    data object DeleteInstrumentAlert : SymbolsActionBase

    data object LoadScreenData : SymbolsActionBase

    data class OnSymbolAlertSwitched(val model: SymbolAlertModel) : SymbolsActionBase

    data class OnSymbolItemClick(val model: SymbolAlertModel) : SymbolsActionBase

    data object ReloadScreenData : SymbolsActionBase

    data class RemoveInstrumentAlertItem(val alertId: String) : SymbolsActionBase

    data object SetDeleteMode : SymbolsActionBase
}
