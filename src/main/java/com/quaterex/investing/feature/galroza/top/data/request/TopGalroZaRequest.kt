package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.qad
import unnamed.zad

/**
 * The default null lets an object with no dummy key still be built.
 */
@zad(generateAdapter = true)
data class TopGalroZaRequest(
    @qad(name = "dummy") val dummy: String? = null
)
