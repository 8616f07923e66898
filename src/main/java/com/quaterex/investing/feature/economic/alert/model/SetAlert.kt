/*
 * Stateless singleton Action, a distinct type from the other field-less Action objects.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data object SetAlert : Action
