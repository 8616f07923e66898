/*
 * Second payload-free singleton add-position action; its toString leaves the "ScreenAction$"
 * prefix out of its name.
 */
package com.quaterex.investing.feature.position.add.model

import unnamed.AddPositionScreenAction

data object `ScreenAction$AddPositionClicked` : AddPositionScreenAction {
    override fun toString(): String = "AddPositionClicked"
}
