/*
 * Stateless singleton Action whose data-object toString prints just its name.
 */
package com.quaterex.investing.feature.financial.health.details.model

import unnamed.Action

internal data object CloseScreen : Action
