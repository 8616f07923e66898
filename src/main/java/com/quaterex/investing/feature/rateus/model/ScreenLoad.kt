package com.quaterex.investing.feature.rateus.model

/**
 * Distinct from the norvario ScreenLoad: it has no instrument id and a separate Action type.
 */
data object ScreenLoad : Action {

}
