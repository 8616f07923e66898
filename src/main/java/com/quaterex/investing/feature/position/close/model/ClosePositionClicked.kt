/*
 * Second payload-free singleton close-position action; its toString leaves the "ScreenAction$"
 * prefix out of its name.
 */
package com.quaterex.investing.feature.position.close.model

import unnamed.ClosePositionScreenAction

data object `ScreenAction$ClosePositionClicked` : ClosePositionScreenAction {
    override fun toString(): String = "ClosePositionClicked"
}
