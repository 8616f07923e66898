/*
 * Pairs request progress with optional list items, defaulting to Initial and null.
 */
package com.quaterex.investing.data.objects

import fe.ListItem

data class InstrumentListState(
    val requestState: RequestState = RequestState.Initial,
    val data: List<ListItem>? = null
)
