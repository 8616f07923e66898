/*
 * Stateless singleton Action; its data-object toString prints only its name.
 */
package com.quaterex.investing.feature.financial.health.details.model

import unnamed.Action

internal data object UnlockData : Action
