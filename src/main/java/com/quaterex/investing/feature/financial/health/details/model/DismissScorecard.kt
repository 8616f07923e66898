/*
 * Stateless singleton Action with no fields, so every dispatch is interchangeable.
 */
package com.quaterex.investing.feature.financial.health.details.model

import unnamed.Action

internal data object DismissScorecard : Action
