/*
 * Public Action singleton that carries no data and is matched purely by type.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.model

data object OnFinishedLoading : Action
