/*
 * Action singleton with no data; every use refers to the same instance.
 */
package com.quaterex.investing.feature.interstitial.questions.model


data object OpenFinished : Action
