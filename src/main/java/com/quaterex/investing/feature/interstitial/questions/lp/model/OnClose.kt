/*
 * Public, field-less Action singleton; its type alone identifies the event.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.model

data object OnClose : Action
