package com.quaterex.investing.feature.watchlistedit.model

/**
 * Payload-free Action singleton; data object gives it a readable toString.
 */
internal data object DismissDialog : Action
