/*
 * Edit action whose only payload is a PositionNavigationDataModel, imported under the alias
 * NavigationCommand.
 */
package com.quaterex.investing.feature.position.edit.model

import com.quaterex.investing.feature.position.edit.model.PositionNavigationDataModel as NavigationCommand
import unnamed.PositionEditAction

data class LoadScreenData(
    val navigationCommand: NavigationCommand
) : PositionEditAction
