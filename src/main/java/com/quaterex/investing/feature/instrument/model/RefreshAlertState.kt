/*
 * Action with no state, declared as a data object so its toString prints its name.
 */
package com.quaterex.investing.feature.instrument.model


data object RefreshAlertState : Action
