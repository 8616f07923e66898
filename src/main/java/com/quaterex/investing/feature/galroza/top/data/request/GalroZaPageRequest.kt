package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.qad
import unnamed.zad

/**
 * cursor has no default, but the adapter passes null when start_cursor is absent.
 */
@zad(generateAdapter = true)
data class GalroZaPageRequest(
    @qad(name = "page_size") val size: Long,
    @qad(name = "start_cursor") val cursor: String?,
)
