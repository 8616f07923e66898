/*
 * Action with no data; a data object is a singleton, compared by identity.
 */
package com.quaterex.investing.feature.interstitial.questions.model


data object Exit : Action
