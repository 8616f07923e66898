/*
 * Action with no fields, declared as a data object so equals, hashCode and toString are generated.
 */
package com.quaterex.investing.feature.instrument.model


data object ResetDeepLink : Action
