/*
 * Action with no parameters, kept as one instance whose toString is based on its name.
 */
package com.quaterex.investing.feature.instrument.model


data object CreateAlert : Action
