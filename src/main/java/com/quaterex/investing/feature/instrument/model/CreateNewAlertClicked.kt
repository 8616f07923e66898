/*
 * Action with no parameters, declared as a singleton so matching it needs no field access.
 */
package com.quaterex.investing.feature.instrument.model


data object CreateNewAlertClicked : Action
