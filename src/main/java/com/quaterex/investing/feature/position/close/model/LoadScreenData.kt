/*
 * Close-position action that carries a navigation data model imported under the alias
 * ClosePositionCommand; its data-class equality follows that model.
 */
package com.quaterex.investing.feature.position.close.model

import com.quaterex.investing.feature.position.close.model.PositionNavigationDataModel as ClosePositionCommand
import unnamed.ClosePositionScreenAction

data class `ScreenAction$LoadScreenData`(val command: ClosePositionCommand) : ClosePositionScreenAction {
    override fun toString(): String = "LoadScreenData(command=$command)"
}
