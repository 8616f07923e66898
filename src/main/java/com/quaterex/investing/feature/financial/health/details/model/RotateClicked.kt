/*
 * Stateless singleton Action with no payload; all uses share one instance.
 */
package com.quaterex.investing.feature.financial.health.details.model

import unnamed.Action

internal data object RotateClicked : Action
