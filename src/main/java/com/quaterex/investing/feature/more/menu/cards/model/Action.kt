/*
 * Card-screen actions: a click carrying the card's deeplink string, and a request to load cards.
 */
package com.quaterex.investing.feature.more.menu.cards.model

import unnamed.CardsAction

object Action {

    data class CardClicked(val deeplink: String) : CardsAction

    data object LoadCards : CardsAction
}
