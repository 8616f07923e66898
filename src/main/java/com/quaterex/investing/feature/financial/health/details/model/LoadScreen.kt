/*
 * Action that carries an instrument id, the preselected CardType and the set of allowed CardTypes.
 */
package com.quaterex.investing.feature.financial.health.details.model

import unnamed.Action
import unnamed.CardType

internal data class LoadScreen(
    val instrumentId: Long,
    val selectedCardType: CardType,
    val supportedCards: Set<CardType>,
) : Action
