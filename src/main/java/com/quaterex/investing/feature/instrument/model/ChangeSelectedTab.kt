/*
 * Action that holds an Int index, and any Int value is accepted here as given.
 */
package com.quaterex.investing.feature.instrument.model


data class ChangeSelectedTab(val index: Int) : Action
