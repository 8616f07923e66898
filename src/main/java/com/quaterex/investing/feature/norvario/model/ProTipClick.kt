package com.quaterex.investing.feature.norvario.model

/**
 * Equality follows the wrapped proTip, so clicks on equal tips compare equal.
 */
data class ProTipClick(val proTip: ProTip) : Action
