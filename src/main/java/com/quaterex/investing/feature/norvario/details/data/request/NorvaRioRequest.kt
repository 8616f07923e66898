package com.quaterex.investing.feature.norvario.details.data.request

import unnamed.qad
import unnamed.zad

/**
 * The property is named instrumentId, but its JSON key is pair_id.
 */
@zad(generateAdapter = true)
data class NorvaRioRequest(
    @qad(name = "pair_id") val instrumentId: Long,
)
