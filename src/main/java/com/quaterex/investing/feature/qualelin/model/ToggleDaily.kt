package com.quaterex.investing.feature.qualelin.model

import unnamed.QualeLinAction

/** Daily / Total change-basis toggle switch. */
data class ToggleDaily(val isDaily: Boolean) : QualeLinAction
