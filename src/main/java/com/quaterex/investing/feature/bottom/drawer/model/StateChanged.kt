/*
 * An Action carrying one Boolean, isOpen, which equality and copy use.
 */
package com.quaterex.investing.feature.bottom.drawer.model

import unnamed.Action

data class StateChanged(val isOpen: Boolean) : Action
