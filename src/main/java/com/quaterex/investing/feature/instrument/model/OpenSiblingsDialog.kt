/*
 * Action that holds no state, declared as an object so only one instance exists in the program.
 */
package com.quaterex.investing.feature.instrument.model


data object OpenSiblingsDialog : Action
