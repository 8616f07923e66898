package com.quaterex.investing.feature.holdings.data.response

import unnamed.qad
import unnamed.zad

/**
 * data is non-null, so a response without a data list fails to parse.
 */
@zad(generateAdapter = true)
data class DeletePositionResponse(

    @qad(name = "data")
    val data: List<DeletePositionDataScreenResponse>,
)
