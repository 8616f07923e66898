/*
 * An Action holding a Long id, and instances with equal ids compare equal.
 */
package com.quaterex.investing.feature.bottom.drawer.model

import unnamed.Action

data class InstrumentClicked(val id: Long) : Action
