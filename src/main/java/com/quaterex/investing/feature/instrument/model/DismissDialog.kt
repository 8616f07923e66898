/*
 * Action with no fields, declared as a data object so it prints its own name.
 */
package com.quaterex.investing.feature.instrument.model


data object DismissDialog : Action
