/*
 * Action with no data; a data object has exactly one instance.
 */
package com.quaterex.investing.feature.interstitial.questions.model


data object InstallReasonSkipClicked : Action
