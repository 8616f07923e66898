/*
 * Action that wraps one Card; data-class equality compares by that card.
 */
package com.quaterex.investing.feature.financial.health.details.model

import unnamed.Action
import unnamed.Card

internal data class SelectCard(val card: Card) : Action
