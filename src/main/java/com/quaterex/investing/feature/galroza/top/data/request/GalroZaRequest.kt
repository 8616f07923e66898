package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.qad
import unnamed.zad

/**
 * Neither page nor filters has a default, so both must be supplied.
 */
@zad(generateAdapter = true)
data class GalroZaRequest(
    @qad(name = "page") val page: GalroZaPageRequest,
    @qad(name = "filters") val filters: GalroZaFiltersRequest,
)
