/*
 * Public, payload-free Action singleton identified only by its type.
 */
package com.quaterex.investing.feature.interstitial.questions.lp.model

data object OnRestoreSubscription : Action
