/*
 * Singleton Action without fields; data object gives a readable toString name.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data object RefreshData : Action
