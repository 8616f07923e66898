/*
 * Defines a closed set of Action values: Reload and ScreenLoad each carry a NavData, while GoBack
 * and LoadNextTip carry nothing.
 */
package com.quaterex.investing.feature.norvario.details.model

import unnamed.NavData

internal sealed interface Action {
    data class Reload(
        val navData: NavData
    ) : Action

    data class ScreenLoad(
        val navData: NavData
    ) : Action

    data object GoBack : Action

    data object LoadNextTip : Action
}
