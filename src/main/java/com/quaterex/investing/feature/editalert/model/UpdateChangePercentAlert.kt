/*
 * Singleton Action without payload; equality holds for every reference to it.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object UpdateChangePercentAlert : Action
