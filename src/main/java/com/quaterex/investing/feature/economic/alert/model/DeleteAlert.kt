/*
 * Stateless singleton Action; data object supplies equality, hashCode and a readable toString.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data object DeleteAlert : Action
