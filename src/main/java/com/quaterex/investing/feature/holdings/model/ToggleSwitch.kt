/*
 * HoldingsAction carrying a switch type, the ActiveType imported as SwitchType. Two actions are
 * equal when their switch types are, and the hash is the switch type's own hashCode.
 */
package com.quaterex.investing.feature.holdings.model

import unnamed.HoldingsAction
import app.daily.ActiveType as SwitchType

class ToggleSwitch(
    val switchType: SwitchType
) : HoldingsAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleSwitch) return false

        return switchType == other.switchType
    }

    override fun hashCode(): Int {
        return switchType.hashCode()
    }

    override fun toString(): String {
        return "ToggleSwitch(switchType=$switchType)"
    }
}
