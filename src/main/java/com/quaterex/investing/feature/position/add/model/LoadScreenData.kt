/*
 * Action that carries a navigation data model into the add-position screen; as a data class, its
 * equality follows that model's own equals.
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction
import com.quaterex.investing.feature.position.add.model.PositionNavigationDataModel as NavigationDataModel

data class `ScreenAction$LoadScreenData`(val navigationDataModel: NavigationDataModel) : AddPositionScreenAction {
    override fun toString(): String = "LoadScreenData(navigationDataModel=$navigationDataModel)"
}
