/*
 * Singleton Action with no data; data object gives structural toString.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object UpdatePriceAlert : Action
