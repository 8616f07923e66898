/*
 * EventsAction carrying a Long id; two instances are equal when their ids match.
 */
package com.quaterex.investing.feature.alertssettings.events.model

import unnamed.EventsAction

data class ItemClicked(
    val id: Long,
) : EventsAction
