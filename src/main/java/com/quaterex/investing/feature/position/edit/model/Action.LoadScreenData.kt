package com.quaterex.investing.feature.position.edit.model

import unnamed.NavigationCommand
import unnamed.PositionEditAction

/**
 * Unlike the positiondetails LoadScreenData, this one must carry a NavigationCommand.
 */
data class LoadScreenData(
    val navigationCommand: NavigationCommand
) : PositionEditAction
