/*
 * Pairs a BrokersModel with the screenKey it came with, as an Action.
 */
package com.quaterex.investing.feature.bannersaffiliation.drawer.model

import unnamed.BrokersModel

data class ScreenLoad(val brokersModel: BrokersModel, val screenKey: String) : Action
