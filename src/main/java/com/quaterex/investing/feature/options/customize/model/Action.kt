/*
 * Groups customize actions as nested types implementing CustomizeAction. ItemChanged and
 * UpdateList carry payloads, and the rest are argument-free single instances.
 */
package com.quaterex.investing.feature.options.customize.model

import unnamed.CustomizeAction
import unnamed.OptionItem
import unnamed.OptionItemList

interface Action {

    data object Close : CustomizeAction

    data class ItemChanged(val name: OptionItem) : CustomizeAction

    data object Save : CustomizeAction

    data object ScreenLoad : CustomizeAction

    data class UpdateList(val newList: OptionItemList) : CustomizeAction
}
